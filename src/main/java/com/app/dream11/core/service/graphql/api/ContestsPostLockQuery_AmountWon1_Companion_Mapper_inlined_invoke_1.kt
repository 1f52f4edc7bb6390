package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_AmountWon1_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.AmountWon1> {
  /**
   * Hands the whole reader to AmountWon1.invoke; the result is typed as Any.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.AmountWon1 =
      ContestsPostLockQuery.AmountWon1.invoke(responseReader)
}
