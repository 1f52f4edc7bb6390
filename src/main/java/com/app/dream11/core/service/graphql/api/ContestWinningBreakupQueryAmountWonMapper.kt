/*
 * Implements ResponseFieldMapper for AmountWon, returning the AmountWon that AmountWon.invoke
 * reads from the supplied ResponseReader, with no extra checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWonMapper : ResponseFieldMapper<AmountWon> {
  public override fun map(responseReader: ResponseReader): AmountWon = AmountWon.invoke(responseReader)
}
