package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWonAfterTax
import o.removeCancellable

/**
 * Function object reading RoundWinningsInfo's AmountWonAfterTax; delegates to
 * AmountWonAfterTax.invoke.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoAmountWonAfterTaxReader : (removeCancellable) ->
    AmountWonAfterTax {
  public override fun invoke(reader: removeCancellable): AmountWonAfterTax =
      AmountWonAfterTax.invoke(reader)
}
