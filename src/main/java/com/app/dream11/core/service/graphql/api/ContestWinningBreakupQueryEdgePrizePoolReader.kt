package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import o.removeCancellable

/**
 * Function object reading an Edge's PrizePool; delegates to PrizePool.invoke.
 */
internal object ContestWinningBreakupQueryEdgePrizePoolReader : (removeCancellable) -> PrizePool {
  public override fun invoke(reader: removeCancellable): PrizePool {
    return PrizePool.invoke(reader)
  }
}
