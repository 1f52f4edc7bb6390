package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1 :
    Function1<ResponseListReader, ContestsPostLockQuery.Edge> {
  /**
   * Supplies the single-Edge parser to `ah$a` and returns that call's result as is.
   */
  override fun invoke(reader: ResponseListReader): ContestsPostLockQuery.Edge =
      reader.readObject(ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1_1)
}
