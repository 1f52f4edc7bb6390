package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reads the user nested under a shared team into GetTeamPreviewQuery.User.
 */
internal val GetTeamPreviewQuerySharedTeamUserReader: (ResponseReader) ->
    GetTeamPreviewQuery.User = {
  GetTeamPreviewQuery.User(it)
}
