/*
 * Exposes ProfileQuery.ChannelInfo.invoke through the public ResponseFieldMapper interface, so
 * callers that take a field mapper can parse a ChannelInfo from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryChannelInfoMapper : ResponseFieldMapper<ProfileQuery.ChannelInfo> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.ChannelInfo =
      ProfileQuery.ChannelInfo.invoke(responseReader)
}
