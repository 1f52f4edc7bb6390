/*
 * Implements ResponseFieldMapper for TaxableWinnings.Fragments by passing the ResponseReader to
 * TaxableWinnings.Fragments.invoke and returning its result. The mapper keeps no state between
 * calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TaxableWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTaxableWinningsFragmentsMapper :
    ResponseFieldMapper<TaxableWinnings.Fragments> {
  public override fun map(responseReader: ResponseReader): TaxableWinnings.Fragments =
      TaxableWinnings.Fragments.invoke(responseReader)
}
