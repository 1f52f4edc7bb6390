package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reader lambda for a match highlight, built entirely by the MatchHighlight constructor.
 */
internal val GetTeamPreviewQueryMatchHighlightReader: (ResponseReader) ->
    GetTeamPreviewQuery.MatchHighlight = {
  GetTeamPreviewQuery.MatchHighlight(it)
}
