/*
 * Function value that builds a GetTeamPreviewQuery.TeamCriteria from a response reader through the
 * TeamCriteria constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySiteTeamCriteriaReader: (ResponseReader) ->
    GetTeamPreviewQuery.TeamCriteria = {
  GetTeamPreviewQuery.TeamCriteria(it)
}
