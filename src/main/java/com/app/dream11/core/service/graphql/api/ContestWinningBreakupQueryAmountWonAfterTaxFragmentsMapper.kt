/*
 * Implements ResponseFieldMapper for AmountWonAfterTax.Fragments by forwarding the ResponseReader
 * to AmountWonAfterTax.Fragments.invoke, so callers that use the mapper and callers that use
 * invoke directly get the same parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.AmountWonAfterTax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryAmountWonAfterTaxFragmentsMapper :
    ResponseFieldMapper<AmountWonAfterTax.Fragments> {
  public override fun map(responseReader: ResponseReader): AmountWonAfterTax.Fragments =
      AmountWonAfterTax.Fragments.invoke(responseReader)
}
