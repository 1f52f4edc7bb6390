package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_tax_1 :
    Function1<removeCancellable, ContestsPostLockQuery.Tax1> {
  /**
   * Builds the Tax1 value that RoundWinningsInfo1 holds, via Tax1.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.Tax1 =
      ContestsPostLockQuery.Tax1.invoke(reader)
}
