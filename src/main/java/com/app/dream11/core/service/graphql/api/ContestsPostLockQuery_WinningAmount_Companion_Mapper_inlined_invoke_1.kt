package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_WinningAmount_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.WinningAmount> {
  /**
   * Delegates to WinningAmount.invoke; the result must be cast back by callers.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.WinningAmount =
      ContestsPostLockQuery.WinningAmount.invoke(responseReader)
}
