/*
 * Module-internal function object that turns a ResponseReader into a PrizeAmount through
 * PrizeAmount.invoke. It fits where a (ResponseReader) -> PrizeAmount function is expected.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object CalculatePrizeAmountQueryPrizeAmountObjectReader : Function1<ResponseReader, GetCalculatePrizeAmountQuery.PrizeAmount> {
  override fun invoke(reader: ResponseReader): GetCalculatePrizeAmountQuery.PrizeAmount =
      GetCalculatePrizeAmountQuery.PrizeAmount.invoke(reader)
}
