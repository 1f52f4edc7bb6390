/*
 * Reads one element of a squad list as an object, delegating the construction to
 * GetTeamPreviewQuerySquadReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySquadListItemReader: (ResponseReader.ListItemReader) ->
    GetTeamPreviewQuery.Squad = {
  it.readObject(GetTeamPreviewQuerySquadReader)
}
