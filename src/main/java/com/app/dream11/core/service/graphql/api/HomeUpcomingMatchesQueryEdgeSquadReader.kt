package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a squad object of a GraphQL response
 */
internal object HomeUpcomingMatchesQueryEdgeSquadReader : (ResponseReader) -> HomeUpcomingMatchesQuery.Squad {
  /**
   * Parses one squad object; HomeUpcomingMatchesQueryEdgeSquadsReader calls this for each item.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Squad =
      HomeUpcomingMatchesQuery.Squad.invoke(reader)
}
