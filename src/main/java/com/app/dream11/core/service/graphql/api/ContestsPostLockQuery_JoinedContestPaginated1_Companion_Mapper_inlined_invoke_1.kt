package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_JoinedContestPaginated1_Companion_Mapper_inlined_invoke_1 :
  addCancellable {
  /**
   * Delegates to JoinedContestPaginated1.invoke and returns the result typed as Any.
   */
  override fun map(responseReader: removeCancellable): Any =
      ContestsPostLockQuery.JoinedContestPaginated1.invoke(responseReader)
}
