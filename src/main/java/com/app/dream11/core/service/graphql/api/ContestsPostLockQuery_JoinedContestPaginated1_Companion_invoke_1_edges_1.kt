package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1 :
    Function1<ResponseListReader, ContestsPostLockQuery.Edge1> {
  /**
   * Gives `ah$a` the single-Edge1 parser and returns that call's result unchanged.
   */
  override fun invoke(reader: ResponseListReader): ContestsPostLockQuery.Edge1 =
      reader.readObject(ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1_1)
}
