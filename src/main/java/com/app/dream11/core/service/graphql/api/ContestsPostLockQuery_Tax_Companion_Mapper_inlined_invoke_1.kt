package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_Tax_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.Tax> {
  /**
   * Delegates to Tax.invoke and returns the parsed tax typed as Any.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.Tax =
      ContestsPostLockQuery.Tax.invoke(responseReader)
}
