package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.RoundWinningsInfo
import o.addCancellable
import o.removeCancellable

/**
 * Builds a RoundWinningsInfo by delegating the whole reader to RoundWinningsInfo.invoke; nothing
 * parsed here.
 */
public class ContestWinningBreakupQueryRoundWinningsInfoMapper :
    addCancellable<RoundWinningsInfo> {
  public override fun map(responseReader: removeCancellable): RoundWinningsInfo =
      RoundWinningsInfo.invoke(responseReader)
}
