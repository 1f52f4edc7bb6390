package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the site object of a GraphQL response
 */
internal object DataSiteReader : (ResponseReader) -> HomeUpcomingMatchesQuery.Site {
  /**
   * Stateless singleton, so one instance serves every Site read.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Site =
      HomeUpcomingMatchesQuery.Site.invoke(reader)
}
