package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the squads list of a GraphQL response
 */
internal object EdgeSquadsReader : (ResponseReader.ListReader) -> HomeUpcomingMatchesQuery.Squad {
  /**
   * Each list item is read as an object through EdgeSquadReader.
   */
  override fun invoke(reader: ResponseReader.ListReader): HomeUpcomingMatchesQuery.Squad =
      reader.readObject(EdgeSquadReader)
}
