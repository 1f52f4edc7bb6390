package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWonAfterTax_1 :
    Function1<removeCancellable, ContestsPostLockQuery.AmountWonAfterTax1> {
  /**
   * Stateless; builds AmountWonAfterTax1 for RoundWinningsInfo1, distinct from AmountWonAfterTax.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.AmountWonAfterTax1 =
      ContestsPostLockQuery.AmountWonAfterTax1.invoke(reader)
}
