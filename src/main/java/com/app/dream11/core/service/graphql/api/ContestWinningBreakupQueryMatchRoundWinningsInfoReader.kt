package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.RoundWinningsInfo
import o.removeCancellable

/**
 * Function object reading Match's RoundWinningsInfo; delegates to RoundWinningsInfo.invoke.
 */
internal object ContestWinningBreakupQueryMatchRoundWinningsInfoReader : (removeCancellable) -> RoundWinningsInfo {
  public override fun invoke(reader: removeCancellable): RoundWinningsInfo =
      RoundWinningsInfo.invoke(reader)
}
