package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper form of the site reader, delegating to the Site constructor.
 */
class GetTeamPreviewQuerySiteMapper : ResponseFieldMapper<GetTeamPreviewQuery.Site> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Site {
    return GetTeamPreviewQuery.Site(responseReader)
  }
}
