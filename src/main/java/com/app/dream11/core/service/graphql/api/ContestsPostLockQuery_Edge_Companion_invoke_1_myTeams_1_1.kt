package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1_1 :
    Function1<removeCancellable, ContestsPostLockQuery.MyTeam> {
  /**
   * Parses a single MyTeam; the myTeams_1 object hands it to `ah$a`.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.MyTeam =
      ContestsPostLockQuery.MyTeam.invoke(reader)
}
