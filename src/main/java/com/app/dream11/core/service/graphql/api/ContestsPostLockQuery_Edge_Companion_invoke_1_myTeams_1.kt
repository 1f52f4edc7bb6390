package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1 :
    Function1<ResponseListReader, ContestsPostLockQuery.MyTeam> {
  /**
   * Passes the MyTeam parser to `ah$a` and returns that call's result unchanged.
   */
  override fun invoke(reader: ResponseListReader): ContestsPostLockQuery.MyTeam =
      reader.readObject(ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1_1)
}
