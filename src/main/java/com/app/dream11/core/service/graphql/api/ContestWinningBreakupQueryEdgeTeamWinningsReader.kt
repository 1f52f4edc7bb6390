/*
 * Reads one element of the team winnings list by passing the item reader to readObject, then casts
 * the value it returns to TeamWinning.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestWinningBreakupQueryEdgeTeamWinningsReader : (ListItemReader) ->
    TeamWinning {
  public override fun invoke(reader: ListItemReader): TeamWinning =
      reader.readObject(ContestWinningBreakupQueryEdgeTeamWinningsItemReader) as TeamWinning
}
