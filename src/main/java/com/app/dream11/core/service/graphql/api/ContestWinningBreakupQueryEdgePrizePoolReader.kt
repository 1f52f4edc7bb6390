/*
 * Reads a PrizePool from a ResponseReader by passing it to PrizePool.invoke, exposed as a
 * singleton (ResponseReader) -> PrizePool function.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgePrizePoolReader : (ResponseReader) -> PrizePool {
  public override fun invoke(reader: ResponseReader): PrizePool {
    return PrizePool.invoke(reader)
  }
}
