/*
 * Reads an AmountWonAfterTax from a ResponseReader by passing it to AmountWonAfterTax.invoke,
 * exposed as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWonAfterTax
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryRoundWinningsInfoAmountWonAfterTaxReader : (ResponseReader) ->
    AmountWonAfterTax {
  public override fun invoke(reader: ResponseReader): AmountWonAfterTax =
      AmountWonAfterTax.invoke(reader)
}
