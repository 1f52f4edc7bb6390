/*
 * Function value that builds a GetTeamPreviewQuery.Squad from the reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySquadReader: (ResponseReader) -> GetTeamPreviewQuery.Squad = {
  GetTeamPreviewQuery.Squad(it)
}
