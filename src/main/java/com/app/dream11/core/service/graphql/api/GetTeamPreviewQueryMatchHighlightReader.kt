/*
 * Function value that builds a GetTeamPreviewQuery.MatchHighlight from a response reader by
 * calling the MatchHighlight constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQueryMatchHighlightReader: (ResponseReader) ->
    GetTeamPreviewQuery.MatchHighlight = {
  GetTeamPreviewQuery.MatchHighlight(it)
}
