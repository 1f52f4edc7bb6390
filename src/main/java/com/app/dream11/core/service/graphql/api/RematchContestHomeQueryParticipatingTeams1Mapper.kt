/*
 * Implements Apollo's ResponseFieldMapper for ParticipatingTeams1 by passing the given
 * ResponseReader to ParticipatingTeams1.invoke and returning the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.ParticipatingTeams1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryParticipatingTeams1Mapper : ResponseFieldMapper<ParticipatingTeams1> {
  override fun map(responseReader: ResponseReader) =
      ParticipatingTeams1.invoke(responseReader)
}
