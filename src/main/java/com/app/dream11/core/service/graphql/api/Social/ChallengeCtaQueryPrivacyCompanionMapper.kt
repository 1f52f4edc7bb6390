/*
 * Wraps ChallengeCtaQuery.Privacy.invoke in the ResponseFieldMapper interface, mapping a reader
 * positioned on a privacy object into a Privacy instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryPrivacyCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Privacy> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.Privacy? {
    return ChallengeCtaQuery.Privacy.invoke(responseReader)
  }
}
