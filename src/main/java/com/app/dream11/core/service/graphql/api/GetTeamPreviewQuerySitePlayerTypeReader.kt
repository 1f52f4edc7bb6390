/*
 * Function value that builds a GetTeamPreviewQuery.PlayerType from a response reader through the
 * PlayerType constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySitePlayerTypeReader: (ResponseReader) ->
    GetTeamPreviewQuery.PlayerType = {
  GetTeamPreviewQuery.PlayerType(it)
}
