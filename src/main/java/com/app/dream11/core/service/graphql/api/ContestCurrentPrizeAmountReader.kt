/*
 * Exposes CurrentPrizeAmount's companion invoke as a singleton function object that builds that
 * value from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestCurrentPrizeAmountReader :
      (ResponseReader) -> WinningBreakupQuery.CurrentPrizeAmount {
  override fun invoke(reader: ResponseReader): WinningBreakupQuery.CurrentPrizeAmount =
        WinningBreakupQuery.CurrentPrizeAmount.invoke(reader)
}
