/*
 * Implements ResponseFieldMapper for WinningsAfterTax, returning the value WinningsAfterTax.invoke
 * reads from the given ResponseReader, and any exception from that call passes straight through.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.WinningsAfterTax
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryWinningsAfterTaxMapper :
    ResponseFieldMapper<WinningsAfterTax> {
  public override fun map(responseReader: ResponseReader): WinningsAfterTax =
      WinningsAfterTax.invoke(responseReader)
}
