package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import o.removeCancellable

/**
 * Reads a single TeamWinning; the team winnings list reader calls it per element.
 */
internal object ContestWinningBreakupQueryEdgeTeamWinningsItemReader : (removeCancellable) ->
    TeamWinning {
  public override fun invoke(reader: removeCancellable): TeamWinning = TeamWinning.invoke(reader)
}
