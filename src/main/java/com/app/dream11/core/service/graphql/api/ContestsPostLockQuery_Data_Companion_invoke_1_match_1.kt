package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Data_Companion_invoke_1_match_1 :
    Function1<removeCancellable, ContestsPostLockQuery.Match> {
  /**
   * A stateless object that turns the given reader into one Match via Match.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.Match =
      ContestsPostLockQuery.Match.invoke(reader)
}
