/*
 * Wraps ChallengeCtaQuery.User.invoke in the ResponseFieldMapper interface, mapping a reader
 * positioned on a user object into a User instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChallengeCtaQueryUserCompanionMapper : ResponseFieldMapper<ChallengeCtaQuery.User> {
  override fun map(responseReader: ResponseReader): ChallengeCtaQuery.User? {
    return ChallengeCtaQuery.User.invoke(responseReader)
  }
}
