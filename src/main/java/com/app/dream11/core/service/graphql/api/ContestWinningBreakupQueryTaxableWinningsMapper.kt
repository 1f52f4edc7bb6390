/*
 * Implements ResponseFieldMapper for TaxableWinnings, returning the value TaxableWinnings.invoke
 * reads from the given ResponseReader, with no added checks or state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TaxableWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTaxableWinningsMapper :
    ResponseFieldMapper<TaxableWinnings> {
  public override fun map(responseReader: ResponseReader): TaxableWinnings =
      TaxableWinnings.invoke(responseReader)
}
