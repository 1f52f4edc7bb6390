/*
 * Function value that builds a GetTeamPreviewQuery.User from a response reader through the User
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySharedTeamUserReader: (ResponseReader) ->
    GetTeamPreviewQuery.User = {
  GetTeamPreviewQuery.User(it)
}
