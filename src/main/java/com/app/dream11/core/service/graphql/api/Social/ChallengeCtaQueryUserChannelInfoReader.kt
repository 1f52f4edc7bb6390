package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads ChannelInfo the same way as ChallengeCtaQueryChannelInfoCompanionMapper.
 */
internal object ChallengeCtaQueryUserChannelInfoReader : Function1<removeCancellable,
    ChallengeCtaQuery.ChannelInfo> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.ChannelInfo {
    return ChallengeCtaQuery.ChannelInfo.invoke(reader)
  }
}
