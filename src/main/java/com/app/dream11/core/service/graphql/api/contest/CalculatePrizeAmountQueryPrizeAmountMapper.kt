/*
 * Builds a GetCalculatePrizeAmountQuery.PrizeAmount by passing the ResponseReader straight to
 * PrizeAmount.invoke. The return type is inferred from that call.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatePrizeAmountQueryPrizeAmountMapper : ResponseFieldMapper<GetCalculatePrizeAmountQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader) = GetCalculatePrizeAmountQuery.PrizeAmount.invoke(responseReader)
}
