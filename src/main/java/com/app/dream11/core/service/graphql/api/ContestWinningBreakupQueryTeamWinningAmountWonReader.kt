/*
 * Reads the AmountWon1 value for a team winning from a ResponseReader by passing it to
 * AmountWon1.invoke, as a singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryTeamWinningAmountWonReader : (ResponseReader) -> AmountWon1
    {
  public override fun invoke(reader: ResponseReader): AmountWon1 =
      AmountWon1.invoke(reader)
}
