/*
 * Wraps the same CalculatePrizeAmount parsing as a module-internal Kotlin function object, for
 * code that takes a (ResponseReader) -> value function instead of a mapper.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseReader

internal object CalculatePrizeAmountQueryCalculatePrizeAmountObjectReader : Function1<ResponseReader, GetCalculatePrizeAmountQuery.CalculatePrizeAmount> {
  override fun invoke(reader: ResponseReader): GetCalculatePrizeAmountQuery.CalculatePrizeAmount
      = GetCalculatePrizeAmountQuery.CalculatePrizeAmount.invoke(reader)
}
