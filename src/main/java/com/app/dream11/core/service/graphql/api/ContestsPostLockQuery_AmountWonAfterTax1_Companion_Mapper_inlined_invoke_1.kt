package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_AmountWonAfterTax1_Companion_Mapper_inlined_invoke_1 :
  addCancellable {
  /**
   * Delegates to AmountWonAfterTax1.invoke and returns its result typed as Any.
   */
  override fun map(responseReader: removeCancellable): Any =
      ContestsPostLockQuery.AmountWonAfterTax1.invoke(responseReader)
}
