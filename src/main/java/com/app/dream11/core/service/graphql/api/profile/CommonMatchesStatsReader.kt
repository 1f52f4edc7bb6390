package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Yields ProfileQuery.CommonStat, parsed just as ProfileQueryCommonStatMapper does, through
 * CommonStat.invoke.
 */
internal object CommonMatchesStatsReader : (RatingCompat.StarStyle) -> ProfileQuery.CommonStat {
  public override fun invoke(reader: RatingCompat.StarStyle): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat.invoke(reader)
}
