package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reader lambda for the shared team, built by the SharedTeam constructor.
 */
internal val GetTeamPreviewQuerySharedTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.SharedTeam = {
  GetTeamPreviewQuery.SharedTeam(it)
}
