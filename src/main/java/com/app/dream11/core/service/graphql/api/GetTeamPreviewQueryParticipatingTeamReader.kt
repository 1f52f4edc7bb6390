package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reader lambda for a participating team, built by the ParticipatingTeam constructor.
 */
internal val GetTeamPreviewQueryParticipatingTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.ParticipatingTeam = {
  GetTeamPreviewQuery.ParticipatingTeam(it)
}
