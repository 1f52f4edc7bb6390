package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1 :
    Function1<removeCancellable.a_2, ContestsPostLockQuery.Edge1> {
  /**
   * Gives `ah$a` the single-Edge1 parser and returns that call's result unchanged.
   */
  override fun invoke(reader: removeCancellable.a_2): ContestsPostLockQuery.Edge1 =
      reader.`ah$a`(ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1_1)
}
