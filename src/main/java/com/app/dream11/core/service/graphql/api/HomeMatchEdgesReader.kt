package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the edges list of a GraphQL response
 */
internal object HomeMatchEdgesReader : (ResponseReader.ListItemReader) -> HomeUpcomingMatchesQuery.Edge {
  /**
   * Each list item is read as an object through HomeMatchEdgeReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): HomeUpcomingMatchesQuery.Edge =
      reader.readObject(HomeMatchEdgeReader)
}
