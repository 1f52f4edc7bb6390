/*
 * Implements ResponseFieldMapper for PrizePool, returning the PrizePool that PrizePool.invoke
 * reads from the given ResponseReader, with no added checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryPrizePoolMapper : ResponseFieldMapper<PrizePool> {
  public override fun map(responseReader: ResponseReader): PrizePool = PrizePool.invoke(responseReader)
}
