/*
 * Wraps ChallengeCtaQuery.Member.invoke in the ResponseFieldMapper interface, mapping a reader
 * positioned on one member object into a Member instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryMemberCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Member> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.Member? {
    return ChallengeCtaQuery.Member.invoke(responseReader)
  }
}
