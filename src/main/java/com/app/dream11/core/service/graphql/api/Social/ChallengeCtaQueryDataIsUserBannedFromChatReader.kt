package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the isUserBannedFromChat object by delegating to its own invoke.
 */
internal object ChallengeCtaQueryDataIsUserBannedFromChatReader : Function1<removeCancellable,
    ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun invoke(reader: removeCancellable): ChallengeCtaQuery.IsUserBannedFromChat {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(reader)
  }
}
