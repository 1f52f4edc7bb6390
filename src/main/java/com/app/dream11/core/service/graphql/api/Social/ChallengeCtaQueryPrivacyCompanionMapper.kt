package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Mapper form of the Privacy parsing used by ChallengeCtaQueryUserPrivacyReader.
 */
class ChallengeCtaQueryPrivacyCompanionMapper : addCancellable<ChallengeCtaQuery.Privacy> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Privacy? {
    return ChallengeCtaQuery.Privacy.invoke(responseReader)
  }
}
