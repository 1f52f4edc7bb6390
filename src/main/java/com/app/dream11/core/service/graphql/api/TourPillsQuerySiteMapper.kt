package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Site mapper; it calls Site.invoke, the same parser TourPillsQuerySiteReader uses.
 */
class TourPillsQuerySiteMapper : ResponseFieldMapper<TourPillsQuery.Site> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Site = TourPillsQuery.Site.invoke(responseReader)
}
