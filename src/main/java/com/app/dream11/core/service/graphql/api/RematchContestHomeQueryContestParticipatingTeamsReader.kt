/*
 * Exposes ParticipatingTeams1.invoke as a ResponseReader function; it yields ParticipatingTeams1,
 * not ParticipatingTeams, so the two readers must not be swapped.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.ParticipatingTeams1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryContestParticipatingTeamsReader : (ResponseReader) -> ParticipatingTeams1 {
  override fun invoke(reader: ResponseReader) = ParticipatingTeams1.invoke(reader)
}
