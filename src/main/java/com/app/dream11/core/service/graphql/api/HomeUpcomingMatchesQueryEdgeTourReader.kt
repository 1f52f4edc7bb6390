package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the tour object of a GraphQL response
 */
internal object HomeUpcomingMatchesQueryEdgeTourReader : (ResponseReader) -> HomeUpcomingMatchesQuery.Tour {
  /**
   * Stateless singleton; Tour's companion invoke parses the tour fields.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Tour =
      HomeUpcomingMatchesQuery.Tour.invoke(reader)
}
