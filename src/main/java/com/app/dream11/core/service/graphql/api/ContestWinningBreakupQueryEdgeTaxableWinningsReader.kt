/*
 * Reads a TaxableWinnings from a ResponseReader by passing it to TaxableWinnings.invoke, exposed
 * as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TaxableWinnings
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeTaxableWinningsReader : (ResponseReader) ->
    TaxableWinnings {
  public override fun invoke(reader: ResponseReader): TaxableWinnings =
      TaxableWinnings.invoke(reader)
}
