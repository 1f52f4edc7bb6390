/*
 * Reads one TeamWinning from a ResponseReader through TeamWinning.invoke. The team winnings list
 * reader hands this object to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeTeamWinningsItemReader : (ResponseReader) ->
    TeamWinning {
  public override fun invoke(reader: ResponseReader): TeamWinning = TeamWinning.invoke(reader)
}
