/*
 * Implements Apollo's ResponseFieldMapper for PrizeAmount by passing the given ResponseReader to
 * PrizeAmount.invoke and returning the PrizeAmount it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryPrizeAmountMapper : ResponseFieldMapper<PrizeAmount> {
  override fun map(responseReader: ResponseReader) =
      PrizeAmount.invoke(responseReader)
}
