package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.AmountWithCurrency
import o.removeCancellable

/**
 * Function object reading AmountWithCurrency for CashBonusDeducted; delegates to
 * AmountWithCurrency.invoke.
 */
internal object ContestWinningBreakupQueryCashBonusDeductedFragmentsAmountWithCurrencyReader : (removeCancellable) -> AmountWithCurrency {
  public override fun invoke(reader: removeCancellable): AmountWithCurrency {
    return AmountWithCurrency.invoke(reader)
  }
}
