package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Mapper form of the same isUserBannedFromChat parsing used by its reader.
 */
class ChallengeCtaQueryIsUserBannedFromChatCompanionMapper : addCancellable<ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.IsUserBannedFromChat? {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(responseReader)
  }
}
