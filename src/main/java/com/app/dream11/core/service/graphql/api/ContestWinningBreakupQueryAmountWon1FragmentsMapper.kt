/*
 * Implements Apollo's ResponseFieldMapper for AmountWon1.Fragments, building the value from the
 * supplied ResponseReader by passing it straight to AmountWon1.Fragments.invoke with no extra
 * logic.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWon1FragmentsMapper :
    ResponseFieldMapper<AmountWon1.Fragments> {
  public override fun map(responseReader: ResponseReader): AmountWon1.Fragments =
      AmountWon1.Fragments.invoke(responseReader)
}
