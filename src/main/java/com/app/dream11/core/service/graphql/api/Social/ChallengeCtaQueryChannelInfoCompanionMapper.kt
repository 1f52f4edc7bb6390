package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Turns a response reader into ChannelInfo by delegating to ChannelInfo.invoke.
 */
class ChallengeCtaQueryChannelInfoCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.ChannelInfo> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.ChannelInfo? {
    return ChallengeCtaQuery.ChannelInfo.invoke(responseReader)
  }
}
