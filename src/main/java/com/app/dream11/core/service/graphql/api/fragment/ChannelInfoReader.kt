/*
 * Wraps ChannelInfo's companion invoke as a plain function object from ResponseReader to
 * ChannelInfo, for places that expect a lambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChannelInfoReader : (ResponseReader) -> GRecommendedFriends.ChannelInfo {
  override fun invoke(reader: ResponseReader): GRecommendedFriends.ChannelInfo =
      GRecommendedFriends.ChannelInfo.invoke(reader)
}
