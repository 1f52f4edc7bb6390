package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Each list element is read as a nested object through GetTeamPreviewQuerySquadReader.
 */
internal val GetTeamPreviewQuerySquadListItemReader: (ResponseReader.ListItemReader) ->
    GetTeamPreviewQuery.Squad = {
  it.readObject(GetTeamPreviewQuerySquadReader)
}
