/*
 * Singleton function object that builds WinningBreakupQuery.Amount by forwarding the response
 * reader to its companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PrizeBreakupAmountReader : (ResponseReader) -> WinningBreakupQuery.Amount {
  override fun invoke(reader: ResponseReader): WinningBreakupQuery.Amount =
        WinningBreakupQuery.Amount.invoke(reader)
}
