package com.app.dream11.core.service.graphql.api.Social

import o.addCancellable
import o.removeCancellable

/**
 * Mapper form of the Me parsing, delegating to Me.invoke.
 */
class ChallengeCtaQueryMeCompanionMapper : addCancellable<ChallengeCtaQuery.Me> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Me? {
    return ChallengeCtaQuery.Me.invoke(responseReader)
  }
}
