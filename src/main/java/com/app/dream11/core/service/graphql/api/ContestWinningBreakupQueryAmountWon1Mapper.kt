/*
 * Implements ResponseFieldMapper for AmountWon1, so any caller holding a mapper gets the
 * AmountWon1 that AmountWon1.invoke builds from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWon1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWon1Mapper : ResponseFieldMapper<AmountWon1> {
  public override fun map(responseReader: ResponseReader): AmountWon1 = AmountWon1.invoke(responseReader)
}
