package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1 :
    Function1<removeCancellable.a_2, ContestsPostLockQuery.MyTeam1> {
  /**
   * Hands the MyTeam1 parser to `ah$a` and returns what that call produces.
   */
  override fun invoke(reader: removeCancellable.a_2): ContestsPostLockQuery.MyTeam1 =
      reader.`ah$a`(ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1_1)
}
