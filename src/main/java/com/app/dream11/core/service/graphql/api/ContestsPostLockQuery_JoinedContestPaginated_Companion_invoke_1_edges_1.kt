package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1 :
    Function1<removeCancellable.a_2, ContestsPostLockQuery.Edge> {
  /**
   * Supplies the single-Edge parser to `ah$a` and returns that call's result as is.
   */
  override fun invoke(reader: removeCancellable.a_2): ContestsPostLockQuery.Edge =
      reader.`ah$a`(ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1_1)
}
