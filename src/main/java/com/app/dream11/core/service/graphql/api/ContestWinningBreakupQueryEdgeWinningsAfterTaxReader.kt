package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.WinningsAfterTax
import o.removeCancellable

/**
 * Function object reading an Edge's WinningsAfterTax; delegates to WinningsAfterTax.invoke.
 */
internal object ContestWinningBreakupQueryEdgeWinningsAfterTaxReader : (removeCancellable) ->
    WinningsAfterTax {
  public override fun invoke(reader: removeCancellable): WinningsAfterTax =
      WinningsAfterTax.invoke(reader)
}
