package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Mapper form of the Privacy parsing used by ChallengeCtaQueryUserPrivacyReader.
 */
class ChallengeCtaQueryPrivacyCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Privacy> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Privacy? {
    return ChallengeCtaQuery.Privacy.invoke(responseReader)
  }
}
