/*
 * Reads an AmountWithCurrency for Tax1's fragments by passing the reader to
 * AmountWithCurrency.invoke, exposed as a singleton function object over ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.AmountWithCurrency
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryTax1FragmentsAmountWithCurrencyReader : (ResponseReader) ->
    AmountWithCurrency {
  public override fun invoke(reader: ResponseReader): AmountWithCurrency {
    return AmountWithCurrency.invoke(reader)
  }
}
