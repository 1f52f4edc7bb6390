package com.app.dream11.core.service.graphql.api.Social

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads the isUserBannedFromChat object by delegating to its own invoke.
 */
internal object ChallengeCtaQueryDataIsUserBannedFromChatReader : getTrimPathStart<removeCancellable,
    ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.IsUserBannedFromChat {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(reader)
  }
}
