package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat
import o.isRated

/**
 * Mapper for ProfileQuery.ChannelInfo; all parsing is left to ProfileQuery.ChannelInfo.invoke.
 */
public class ProfileQueryChannelInfoMapper : isRated<ProfileQuery.ChannelInfo> {
  public override fun map(responseReader: RatingCompat.StarStyle): ProfileQuery.ChannelInfo =
      ProfileQuery.ChannelInfo.invoke(responseReader)
}
