/*
 * Adapts CalculatePrizeAmount parsing to Apollo's ResponseFieldMapper interface. A ResponseReader
 * positioned on that object is handed to CalculatePrizeAmount.invoke, which builds the result.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CalculatePrizeAmountQueryCalculatePrizeAmountMapper : ResponseFieldMapper<GetCalculatePrizeAmountQuery.CalculatePrizeAmount> {
  override fun map(responseReader: ResponseReader):
      GetCalculatePrizeAmountQuery.CalculatePrizeAmount = GetCalculatePrizeAmountQuery.CalculatePrizeAmount.invoke(responseReader)
}
