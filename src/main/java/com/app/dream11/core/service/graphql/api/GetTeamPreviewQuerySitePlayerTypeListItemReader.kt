/*
 * Reads one element of a player-type list as an object, delegating the construction to
 * GetTeamPreviewQuerySitePlayerTypeReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySitePlayerTypeListItemReader: (ResponseReader.ListItemReader) ->
    GetTeamPreviewQuery.PlayerType = {
  it.readObject(GetTeamPreviewQuerySitePlayerTypeReader)
}
