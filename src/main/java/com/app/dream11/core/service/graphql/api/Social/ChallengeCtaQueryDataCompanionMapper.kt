/*
 * Exposes ChallengeCtaQuery.Data.invoke as a ResponseFieldMapper, turning a reader over a
 * ChallengeCtaQuery response root into its Data object.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryDataCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.Data> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.Data? {
    return ChallengeCtaQuery.Data.invoke(responseReader)
  }
}
