/*
 * Reads a WinningsAfterTax from a ResponseReader by passing it to WinningsAfterTax.invoke, exposed
 * as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.WinningsAfterTax
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeWinningsAfterTaxReader : (ResponseReader) ->
    WinningsAfterTax {
  public override fun invoke(reader: ResponseReader): WinningsAfterTax =
      WinningsAfterTax.invoke(reader)
}
