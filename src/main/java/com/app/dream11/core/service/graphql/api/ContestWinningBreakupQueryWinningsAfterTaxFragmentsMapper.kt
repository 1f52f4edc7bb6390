/*
 * Implements ResponseFieldMapper for WinningsAfterTax.Fragments by passing the ResponseReader to
 * WinningsAfterTax.Fragments.invoke and returning its result. The mapper keeps no state between
 * calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.WinningsAfterTax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryWinningsAfterTaxFragmentsMapper :
    ResponseFieldMapper<WinningsAfterTax.Fragments> {
  public override fun map(responseReader: ResponseReader): WinningsAfterTax.Fragments =
      WinningsAfterTax.Fragments.invoke(responseReader)
}
