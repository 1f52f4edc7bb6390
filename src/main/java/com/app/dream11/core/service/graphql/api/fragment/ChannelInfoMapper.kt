/*
 * Adapts the companion invoke of GRecommendedFriends.ChannelInfo to Apollo's ResponseFieldMapper
 * interface, so a ChannelInfo can be built from a response reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChannelInfoMapper : ResponseFieldMapper<GRecommendedFriends.ChannelInfo> {
  override fun map(responseReader: ResponseReader): GRecommendedFriends.ChannelInfo {
    return GRecommendedFriends.ChannelInfo.invoke(responseReader)
  }
}
