package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_tax_1 :
    Function1<removeCancellable, ContestsPostLockQuery.Tax> {
  /**
   * Builds the Tax value that RoundWinningsInfo holds, via Tax.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.Tax =
      ContestsPostLockQuery.Tax.invoke(reader)
}
