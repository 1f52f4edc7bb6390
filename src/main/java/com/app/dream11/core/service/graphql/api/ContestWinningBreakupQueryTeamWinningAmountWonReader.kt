package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon1
import o.removeCancellable

/**
 * TeamWinning's amount reads as AmountWon1, not the RoundWinningsInfo AmountWon type.
 */
internal object ContestWinningBreakupQueryTeamWinningAmountWonReader : (removeCancellable) -> AmountWon1
    {
  public override fun invoke(reader: removeCancellable): AmountWon1 =
      AmountWon1.invoke(reader)
}
