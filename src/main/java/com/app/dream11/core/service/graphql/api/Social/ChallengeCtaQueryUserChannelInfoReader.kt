package com.app.dream11.core.service.graphql.api.Social

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads ChannelInfo the same way as ChallengeCtaQueryChannelInfoCompanionMapper.
 */
internal object ChallengeCtaQueryUserChannelInfoReader : getTrimPathStart<removeCancellable,
    ChallengeCtaQuery.ChannelInfo> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.ChannelInfo {
    return ChallengeCtaQuery.ChannelInfo.invoke(reader)
  }
}
