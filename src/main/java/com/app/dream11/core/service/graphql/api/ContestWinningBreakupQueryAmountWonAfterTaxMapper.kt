/*
 * Implements ResponseFieldMapper for AmountWonAfterTax, and map adds no logic of its own: it
 * returns whatever AmountWonAfterTax.invoke builds from the given ResponseReader, and any
 * exception that call throws passes straight through.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWonAfterTax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWonAfterTaxMapper :
    ResponseFieldMapper<AmountWonAfterTax> {
  public override fun map(responseReader: ResponseReader): AmountWonAfterTax =
      AmountWonAfterTax.invoke(responseReader)
}
