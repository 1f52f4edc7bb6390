package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat
import o.isRated

/**
 * Mapper for ProfileQuery.CommonStat; shares ProfileQuery.CommonStat.invoke with
 * CommonMatchesStatsReader.
 */
public class ProfileQueryCommonStatMapper : isRated<ProfileQuery.CommonStat> {
  public override fun map(responseReader: RatingCompat.StarStyle): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat.invoke(responseReader)
}
