package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_responseFieldMapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.Data> {
  /**
   * The query's top-level reader parses Data, the same as the Data mapper class.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.Data =
      ContestsPostLockQuery.Data.invoke(responseReader)
}
