package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1 :
    Function1<removeCancellable.a_2, ContestsPostLockQuery.MyTeam> {
  /**
   * Passes the MyTeam parser to `ah$a` and returns that call's result unchanged.
   */
  override fun invoke(reader: removeCancellable.a_2): ContestsPostLockQuery.MyTeam =
      reader.`ah$a`(ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1_1)
}
