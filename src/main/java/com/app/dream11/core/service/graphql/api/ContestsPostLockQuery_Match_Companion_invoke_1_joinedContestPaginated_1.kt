package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Match_Companion_invoke_1_joinedContestPaginated_1 :
    Function1<removeCancellable, ContestsPostLockQuery.JoinedContestPaginated1> {
  /**
   * Under Match this field yields JoinedContestPaginated1, not the type that AsMatch uses.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.JoinedContestPaginated1 =
      ContestsPostLockQuery.JoinedContestPaginated1.invoke(reader)
}
