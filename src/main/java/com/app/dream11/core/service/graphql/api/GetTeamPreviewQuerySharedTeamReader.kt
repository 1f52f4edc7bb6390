/*
 * Function value that builds a GetTeamPreviewQuery.SharedTeam from a response reader through the
 * SharedTeam constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySharedTeamReader: (ResponseReader) ->
    GetTeamPreviewQuery.SharedTeam = {
  GetTeamPreviewQuery.SharedTeam(it)
}
