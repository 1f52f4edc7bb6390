package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the squads list of a GraphQL response
 */
internal object HomeUpcomingMatchesQueryEdgeSquadsReader : (ResponseReader.ListItemReader) -> HomeUpcomingMatchesQuery.Squad {
  /**
   * Each list item is read as an object through HomeUpcomingMatchesQueryEdgeSquadReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): HomeUpcomingMatchesQuery.Squad =
      reader.readObject(HomeUpcomingMatchesQueryEdgeSquadReader)
}
