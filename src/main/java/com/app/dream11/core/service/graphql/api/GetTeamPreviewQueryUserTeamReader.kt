package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reader lambda for the user team, built by the UserTeam constructor.
 */
internal val GetTeamPreviewQueryUserTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.UserTeam = {
  GetTeamPreviewQuery.UserTeam(it)
}
