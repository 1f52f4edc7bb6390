package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_JoinedContestPaginated1_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.JoinedContestPaginated1> {
  /**
   * Delegates to JoinedContestPaginated1.invoke and returns the result typed as Any.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.JoinedContestPaginated1 =
      ContestsPostLockQuery.JoinedContestPaginated1.invoke(responseReader)
}
