package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_Edge1_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.Edge1> {
  /**
   * Returns Edge1.invoke's result typed as Any; callers must cast it to Edge1.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.Edge1 =
      ContestsPostLockQuery.Edge1.invoke(responseReader)
}
