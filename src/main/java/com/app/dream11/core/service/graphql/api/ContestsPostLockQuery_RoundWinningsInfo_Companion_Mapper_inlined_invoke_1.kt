package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_RoundWinningsInfo_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.RoundWinningsInfo> {
  /**
   * Delegates to RoundWinningsInfo.invoke; the result is typed as Any.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.RoundWinningsInfo =
      ContestsPostLockQuery.RoundWinningsInfo.invoke(responseReader)
}
