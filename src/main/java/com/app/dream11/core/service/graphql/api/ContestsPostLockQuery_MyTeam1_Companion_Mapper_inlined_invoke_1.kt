package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestsPostLockQuery_MyTeam1_Companion_Mapper_inlined_invoke_1 :
  addCancellable<ContestsPostLockQuery.MyTeam1> {
  /**
   * Returns MyTeam1.invoke's result typed as Any; callers must cast it back.
   */
  override fun map(responseReader: removeCancellable): ContestsPostLockQuery.MyTeam1 =
      ContestsPostLockQuery.MyTeam1.invoke(responseReader)
}
