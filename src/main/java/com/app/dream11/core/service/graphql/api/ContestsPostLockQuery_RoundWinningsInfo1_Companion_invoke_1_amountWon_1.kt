package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWon_1 :
    Function1<removeCancellable, ContestsPostLockQuery.AmountWon1> {
  /**
   * Builds AmountWon1 for RoundWinningsInfo1; it stays distinct from AmountWon.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.AmountWon1 =
      ContestsPostLockQuery.AmountWon1.invoke(reader)
}
