/*
 * Implements Apollo's ResponseFieldMapper for ParticipatingTeams by passing the given
 * ResponseReader to ParticipatingTeams.invoke and returning the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.ParticipatingTeams
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryParticipatingTeamsMapper : ResponseFieldMapper<ParticipatingTeams> {
  override fun map(responseReader: ResponseReader) =
      ParticipatingTeams.invoke(responseReader)
}
