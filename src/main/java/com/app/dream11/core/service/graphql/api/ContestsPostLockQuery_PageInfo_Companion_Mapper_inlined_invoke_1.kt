package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_PageInfo_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.PageInfo> {
  /**
   * Delegates to PageInfo.invoke and returns the parsed page info as Any.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.PageInfo =
      ContestsPostLockQuery.PageInfo.invoke(responseReader)
}
