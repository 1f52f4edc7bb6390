package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TaxableWinnings
import o.removeCancellable

/**
 * Function object reading an Edge's TaxableWinnings; delegates to TaxableWinnings.invoke.
 */
internal object ContestWinningBreakupQueryEdgeTaxableWinningsReader : (removeCancellable) ->
    TaxableWinnings {
  public override fun invoke(reader: removeCancellable): TaxableWinnings =
      TaxableWinnings.invoke(reader)
}
