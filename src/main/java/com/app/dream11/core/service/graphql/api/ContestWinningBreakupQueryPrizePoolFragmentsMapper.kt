/*
 * Implements ResponseFieldMapper for PrizePool.Fragments by passing the ResponseReader to
 * PrizePool.Fragments.invoke and returning its result. The mapper holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PrizePool
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryPrizePoolFragmentsMapper :
    ResponseFieldMapper<PrizePool.Fragments> {
  public override fun map(responseReader: ResponseReader): PrizePool.Fragments =
      PrizePool.Fragments.invoke(responseReader)
}
