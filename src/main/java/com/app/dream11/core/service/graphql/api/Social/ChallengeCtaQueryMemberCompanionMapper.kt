package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Mapper form of the Member parsing used by the item reader.
 */
class ChallengeCtaQueryMemberCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Member> {
  override fun map(responseReader: removeCancellable): ChallengeCtaQuery.Member? {
    return ChallengeCtaQuery.Member.invoke(responseReader)
  }
}
