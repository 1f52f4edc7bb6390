/*
 * Adapts ChallengeCtaQuery.ChannelInfo.invoke to Apollo's ResponseFieldMapper, so a reader
 * positioned on a channel-info object is turned into that ChannelInfo.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryChannelInfoCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.ChannelInfo> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.ChannelInfo? {
    return ChallengeCtaQuery.ChannelInfo.invoke(responseReader)
  }
}
