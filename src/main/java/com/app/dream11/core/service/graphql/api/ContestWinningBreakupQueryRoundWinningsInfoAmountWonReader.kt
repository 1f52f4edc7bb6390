/*
 * Reads an AmountWon from a ResponseReader by passing it to AmountWon.invoke, and exposes that as
 * a singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryRoundWinningsInfoAmountWonReader : (ResponseReader) -> AmountWon {
  public override fun invoke(reader: ResponseReader): AmountWon =
      AmountWon.invoke(reader)
}
