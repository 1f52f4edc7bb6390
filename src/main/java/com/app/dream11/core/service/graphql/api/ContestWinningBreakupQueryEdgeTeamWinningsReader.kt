package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import o.removeCancellable

/**
 * Reads one list element through ah$a with the single-TeamWinning reader; other results throw
 * ClassCastException.
 */
internal object ContestWinningBreakupQueryEdgeTeamWinningsReader : (removeCancellable.a_2) ->
    TeamWinning {
  public override fun invoke(reader: removeCancellable.a_2): TeamWinning =
      reader.`ah$a`(ContestWinningBreakupQueryEdgeTeamWinningsItemReader) as TeamWinning
}
