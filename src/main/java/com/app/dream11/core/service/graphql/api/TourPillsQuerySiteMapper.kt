package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Site mapper; it calls Site.invoke, the same parser TourPillsQuerySiteReader uses.
 */
class TourPillsQuerySiteMapper : ResponseMapper<TourPillsQuery.Site> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Site = TourPillsQuery.Site.invoke(responseReader)
}
