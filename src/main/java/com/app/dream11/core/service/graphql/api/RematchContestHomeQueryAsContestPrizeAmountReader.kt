/*
 * Exposes PrizeAmount.invoke as a ResponseReader-to-PrizeAmount function, so it can be passed
 * where a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestPrizeAmountReader : (ResponseReader) -> PrizeAmount {
  override fun invoke(reader: ResponseReader) = PrizeAmount.invoke(reader)
}
