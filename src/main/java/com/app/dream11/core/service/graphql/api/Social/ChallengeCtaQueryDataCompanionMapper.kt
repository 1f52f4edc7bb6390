package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Builds the whole ChallengeCtaQuery.Data from the root response reader.
 */
class ChallengeCtaQueryDataCompanionMapper : addCancellable<ChallengeCtaQuery.Data> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Data? {
    return ChallengeCtaQuery.Data.invoke(responseReader)
  }
}
