package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_pageInfo_1 :
    Function1<removeCancellable, ContestsPostLockQuery.PageInfo> {
  /**
   * A stateless object that builds PageInfo from the reader via PageInfo.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.PageInfo =
      ContestsPostLockQuery.PageInfo.invoke(reader)
}
