package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import o.ResponseListReader

/**
 * Reads one list element through ah$a with the single-TeamWinning reader; other results throw
 * ClassCastException.
 */
internal object ContestWinningBreakupQueryEdgeTeamWinningsReader : (ResponseListReader) ->
    TeamWinning {
  public override fun invoke(reader: ResponseListReader): TeamWinning =
      reader.readObject(ContestWinningBreakupQueryEdgeTeamWinningsItemReader) as TeamWinning
}
