package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_WinningAmount1_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.WinningAmount1> {
  /**
   * Returns WinningAmount1.invoke's result typed as Any; callers must cast it.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.WinningAmount1 =
      ContestsPostLockQuery.WinningAmount1.invoke(responseReader)
}
