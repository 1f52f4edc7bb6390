package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Root response mapper; gives the same result as ChallengeCtaQueryDataCompanionMapper.
 */
class ChallengeCtaQueryResponseFieldMapper : addCancellable<ChallengeCtaQuery.Data> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Data? {
    return ChallengeCtaQuery.Data.invoke(responseReader)
  }
}
