/*
 * Wraps ChallengeCtaQuery.IsUserBannedFromChat.invoke in the ResponseFieldMapper interface, so
 * Apollo can map a reader positioned on that object into an IsUserBannedFromChat instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryIsUserBannedFromChatCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.IsUserBannedFromChat> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.IsUserBannedFromChat? {
    return ChallengeCtaQuery.IsUserBannedFromChat.invoke(responseReader)
  }
}
