/*
 * Holds a function value that builds a GetTeamPreviewQuery.Site from the reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQueryDataSiteReader: (ResponseReader) -> GetTeamPreviewQuery.Site =
    {
  GetTeamPreviewQuery.Site(it)
}
