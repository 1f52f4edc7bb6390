/*
 * Stateless ResponseFieldMapper for PrizeBreakup; map forwards the reader to the companion invoke,
 * the same entry point WinnerTemplatePrizeBreakupReader calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PrizeBreakupMapper : ResponseFieldMapper<WinningBreakupQuery.PrizeBreakup> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.PrizeBreakup =
        WinningBreakupQuery.PrizeBreakup.invoke(responseReader)
}
