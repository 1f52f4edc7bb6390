/*
 * Reads one element of a LeaderBoardFilter list by reading the item as a nested object and passing
 * that object's reader to LeaderBoardFilterQueryLeaderBoardFilterReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.LeaderBoardFilterQuery.LeaderBoardFilter
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object LeaderBoardFilterQueryLeaderBoardFiltersReader :
  Function1<ListItemReader, LeaderBoardFilter> {
  public override fun invoke(reader: ListItemReader): LeaderBoardFilter =
      reader.readObject<LeaderBoardFilter>(LeaderBoardFilterQueryLeaderBoardFilterReader)
}
