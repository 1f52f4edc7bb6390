package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TaxableWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a TaxableWinnings by delegating the whole reader to TaxableWinnings.invoke.
 */
public class ContestWinningBreakupQueryTaxableWinningsMapper :
    ResponseFieldMapper<TaxableWinnings> {
  public override fun map(responseReader: removeCancellable): TaxableWinnings =
      TaxableWinnings.invoke(responseReader)
}
