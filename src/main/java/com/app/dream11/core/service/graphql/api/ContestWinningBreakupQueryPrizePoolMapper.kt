package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a PrizePool by delegating the whole reader to PrizePool.invoke.
 */
public class ContestWinningBreakupQueryPrizePoolMapper : ResponseFieldMapper<PrizePool> {
  public override fun map(responseReader: removeCancellable): PrizePool = PrizePool.invoke(responseReader)
}
