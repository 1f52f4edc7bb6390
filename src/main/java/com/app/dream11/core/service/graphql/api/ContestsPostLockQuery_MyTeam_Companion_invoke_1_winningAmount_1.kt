package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_MyTeam_Companion_invoke_1_winningAmount_1 :
    Function1<removeCancellable, ContestsPostLockQuery.WinningAmount> {
  /**
   * Stateless; builds the WinningAmount for a MyTeam through WinningAmount.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.WinningAmount =
      ContestsPostLockQuery.WinningAmount.invoke(reader)
}
