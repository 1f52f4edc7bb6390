package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import o.removeCancellable

/**
 * Function object reading an Edge's TotalWinnings; delegates to TotalWinnings.invoke.
 */
internal object ContestWinningBreakupQueryEdgeTotalWinningsReader : (removeCancellable) -> TotalWinnings {
  public override fun invoke(reader: removeCancellable): TotalWinnings =
      TotalWinnings.invoke(reader)
}
