package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_AsMatch_Companion_invoke_1_roundWinningsInfo_1 :
    Function1<removeCancellable, ContestsPostLockQuery.RoundWinningsInfo> {
  /**
   * A stateless object; each call builds a fresh RoundWinningsInfo from the given reader.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.RoundWinningsInfo =
      ContestsPostLockQuery.RoundWinningsInfo.invoke(reader)
}
