/*
 * Function value that builds a GetTeamPreviewQuery.UserTeam from the reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQueryUserTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.UserTeam = {
  GetTeamPreviewQuery.UserTeam(it)
}
