package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import o.addCancellable
import o.removeCancellable

/**
 * Builds an AmountWon by handing the whole reader to AmountWon.invoke.
 */
public class ContestWinningBreakupQueryAmountWonMapper : addCancellable<AmountWon> {
  public override fun map(responseReader: removeCancellable): AmountWon = AmountWon.invoke(responseReader)
}
