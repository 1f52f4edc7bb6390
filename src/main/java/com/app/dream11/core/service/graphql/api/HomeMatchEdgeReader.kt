package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an edge object of a GraphQL response
 */
internal object HomeMatchEdgeReader : (ResponseReader) -> HomeUpcomingMatchesQuery.Edge {
  /**
   * Parses one edge object; HomeMatchEdgesReader calls this for each item.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Edge =
      HomeUpcomingMatchesQuery.Edge.invoke(reader)
}
