/*
 * Exposes ParticipatingTeams.invoke as a ResponseReader function; it yields ParticipatingTeams,
 * not ParticipatingTeams1, so the two readers are not interchangeable.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.ParticipatingTeams
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestParticipatingTeamsReader : (ResponseReader) -> ParticipatingTeams {
  override fun invoke(reader: ResponseReader) = ParticipatingTeams.invoke(reader)
}
