package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_MyTeam_Companion_Mapper_inlined_invoke_1 :
  addCancellable {
  /**
   * Delegates to MyTeam.invoke; the parsed team is returned typed as Any.
   */
  override fun map(responseReader: removeCancellable): Any =
      ContestsPostLockQuery.MyTeam.invoke(responseReader)
}
