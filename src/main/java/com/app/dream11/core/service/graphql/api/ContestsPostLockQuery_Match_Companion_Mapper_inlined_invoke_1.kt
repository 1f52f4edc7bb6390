package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_Match_Companion_Mapper_inlined_invoke_1 :
  addCancellable {
  /**
   * Returns Match.invoke's result as Any; callers must cast it to Match.
   */
  override fun map(responseReader: removeCancellable): Any =
      ContestsPostLockQuery.Match.invoke(responseReader)
}
