package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import o.removeCancellable

/**
 * The RoundWinningsInfo amount reads as AmountWon; TeamWinning uses AmountWon1 instead.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoAmountWonReader : (removeCancellable) -> AmountWon {
  public override fun invoke(reader: removeCancellable): AmountWon =
      AmountWon.invoke(reader)
}
