/*
 * Maps a whole ChallengeCtaQuery response into ChallengeCtaQuery.Data by delegating to
 * Data.invoke. It produces the same result as ChallengeCtaQueryDataCompanionMapper for the same
 * reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryResponseFieldMapper : ResponseFieldMapper<ChallengeCtaQuery.Data> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.Data? {
    return ChallengeCtaQuery.Data.invoke(responseReader)
  }
}
