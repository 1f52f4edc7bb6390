/*
 * Implements ResponseFieldMapper for AmountWon.Fragments, and map passes the ResponseReader
 * unchanged to AmountWon.Fragments.invoke and returns its result, so both entry points parse the
 * same way.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWonFragmentsMapper :
    ResponseFieldMapper<AmountWon.Fragments> {
  public override fun map(responseReader: ResponseReader): AmountWon.Fragments =
      AmountWon.Fragments.invoke(responseReader)
}
