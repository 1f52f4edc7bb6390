package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import o.addCancellable
import o.removeCancellable

/**
 * Reads AmountWon.Fragments from the same reader; it adds no parsing of its own.
 */
public class ContestWinningBreakupQueryAmountWonFragmentsMapper :
    addCancellable<AmountWon.Fragments> {
  public override fun map(responseReader: removeCancellable): AmountWon.Fragments =
      AmountWon.Fragments.invoke(responseReader)
}
