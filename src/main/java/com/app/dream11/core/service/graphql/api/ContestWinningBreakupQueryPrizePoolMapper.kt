package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import o.addCancellable
import o.removeCancellable

/**
 * Builds a PrizePool by delegating the whole reader to PrizePool.invoke.
 */
public class ContestWinningBreakupQueryPrizePoolMapper : addCancellable<PrizePool> {
  public override fun map(responseReader: removeCancellable): PrizePool = PrizePool.invoke(responseReader)
}
