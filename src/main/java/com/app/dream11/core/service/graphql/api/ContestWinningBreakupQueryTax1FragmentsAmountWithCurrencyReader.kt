package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.AmountWithCurrency
import o.removeCancellable

/**
 * Function object reading AmountWithCurrency for Tax1; delegates to AmountWithCurrency.invoke.
 */
internal object ContestWinningBreakupQueryTax1FragmentsAmountWithCurrencyReader : (removeCancellable) ->
    AmountWithCurrency {
  public override fun invoke(reader: removeCancellable): AmountWithCurrency {
    return AmountWithCurrency.invoke(reader)
  }
}
