package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Mapper form of the same isUserBannedFromChat parsing used by its reader.
 */
class ChallengeCtaQueryIsUserBannedFromChatCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.IsUserBannedFromChat? {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(responseReader)
  }
}
