/*
 * Holds a function value that builds a GetTeamPreviewQuery.Match from the reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQueryDataMatchReader: (ResponseReader) -> GetTeamPreviewQuery.Match
    = {
  GetTeamPreviewQuery.Match(it)
}
