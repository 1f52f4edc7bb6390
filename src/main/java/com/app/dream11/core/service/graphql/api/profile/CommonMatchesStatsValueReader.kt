package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Hands CommonMatchesStatsReader to `$values`, so each item goes through
 * ProfileQuery.CommonStat.invoke.
 */
internal object CommonMatchesStatsValueReader : (RatingCompat.StarStyle.values) -> ProfileQuery.CommonStat
    {
  public override fun invoke(reader: RatingCompat.StarStyle.values): ProfileQuery.CommonStat =
      reader.`$values`(CommonMatchesStatsReader)
}
