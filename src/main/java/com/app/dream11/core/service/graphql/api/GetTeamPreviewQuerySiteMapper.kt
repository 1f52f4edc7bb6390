/*
 * Implements ResponseFieldMapper for Site. Its map method passes the reader to the Site
 * constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQuerySiteMapper : ResponseFieldMapper<GetTeamPreviewQuery.Site> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Site {
    return GetTeamPreviewQuery.Site(responseReader)
  }
}
