/*
 * Wraps ChallengeCtaQuery.Me.invoke in the ResponseFieldMapper interface, mapping a reader
 * positioned on the Me object into a Me instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryMeCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Me> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.Me? {
    return ChallengeCtaQuery.Me.invoke(responseReader)
  }
}
