package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each squad list element as a nested object via ShmeUpcomingMatchesQueryEdge1SquadReader.
 */
internal object ShmeUpcomingMatchesQueryEdge1SquadsReader : Function1<ResponseReader.ListItemReader, Squad1> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Squad1 =
      listItemReader.readObject(ShmeUpcomingMatchesQueryEdge1SquadReader)
}
