/*
 * Function value that builds a GetTeamPreviewQuery.ParticipatingTeam from a response reader
 * through the ParticipatingTeam constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQueryParticipatingTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.ParticipatingTeam = {
  GetTeamPreviewQuery.ParticipatingTeam(it)
}
