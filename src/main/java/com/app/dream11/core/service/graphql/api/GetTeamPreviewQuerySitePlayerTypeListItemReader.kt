package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Each list element is read as a nested object through GetTeamPreviewQuerySitePlayerTypeReader.
 */
internal val GetTeamPreviewQuerySitePlayerTypeListItemReader: (ResponseReader.ListItemReader) ->
    GetTeamPreviewQuery.PlayerType = {
  it.readObject(GetTeamPreviewQuerySitePlayerTypeReader)
}
