package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.CashBonusDeducted
import o.removeCancellable

/**
 * Function object reading an Edge's CashBonusDeducted; delegates to CashBonusDeducted.invoke.
 */
internal object ContestWinningBreakupQueryEdgeCashBonusDeductedReader : (removeCancellable) ->
    CashBonusDeducted {
  public override fun invoke(reader: removeCancellable): CashBonusDeducted =
      CashBonusDeducted.invoke(reader)
}
