package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWonAfterTax_1 :
    Function1<removeCancellable, ContestsPostLockQuery.AmountWonAfterTax> {
  /**
   * A stateless object; each call builds a fresh AmountWonAfterTax from the given reader.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.AmountWonAfterTax =
      ContestsPostLockQuery.AmountWonAfterTax.invoke(reader)
}
