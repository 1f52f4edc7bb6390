/*
 * Builds one PrizeBreakup from a response reader through its companion invoke;
 * WinnerTemplatePrizeBreakupListReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerTemplatePrizeBreakupReader : (ResponseReader) -> WinningBreakupQuery.PrizeBreakup {
  override fun invoke(reader: ResponseReader): WinningBreakupQuery.PrizeBreakup =
        WinningBreakupQuery.PrizeBreakup.invoke(reader)
}
