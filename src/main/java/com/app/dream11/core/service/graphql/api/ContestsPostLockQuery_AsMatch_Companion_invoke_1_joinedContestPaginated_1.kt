package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_AsMatch_Companion_invoke_1_joinedContestPaginated_1 :
    Function1<removeCancellable, ContestsPostLockQuery.JoinedContestPaginated> {
  /**
   * A stateless object, so one shared instance parses every joinedContestPaginated value.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.JoinedContestPaginated =
      ContestsPostLockQuery.JoinedContestPaginated.invoke(reader)
}
