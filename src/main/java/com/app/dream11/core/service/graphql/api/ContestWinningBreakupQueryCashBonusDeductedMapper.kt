package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.CashBonusDeducted
import o.addCancellable
import o.removeCancellable

/**
 * Builds a CashBonusDeducted by delegating the whole reader to CashBonusDeducted.invoke.
 */
public class ContestWinningBreakupQueryCashBonusDeductedMapper :
    addCancellable<CashBonusDeducted> {
  public override fun map(responseReader: removeCancellable): CashBonusDeducted =
      CashBonusDeducted.invoke(responseReader)
}
