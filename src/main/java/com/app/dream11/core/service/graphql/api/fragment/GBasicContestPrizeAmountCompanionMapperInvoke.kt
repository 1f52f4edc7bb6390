/*
 * Implements ResponseFieldMapper for GBasicContest.PrizeAmount by forwarding map to the
 * PrizeAmount companion invoke, which parses one prize amount from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class GBasicContestPrizeAmountCompanionMapperInvoke : ResponseFieldMapper<GBasicContest.PrizeAmount> {
  override fun map(responseReader: ResponseReader) : GBasicContest.PrizeAmount =
      GBasicContest.PrizeAmount.Companion.invoke(responseReader) 
}
