package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWon_1 :
    Function1<removeCancellable, ContestsPostLockQuery.AmountWon> {
  /**
   * Stateless; RoundWinningsInfo reads its amountWon value through this shared instance.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.AmountWon =
      ContestsPostLockQuery.AmountWon.invoke(reader)
}
