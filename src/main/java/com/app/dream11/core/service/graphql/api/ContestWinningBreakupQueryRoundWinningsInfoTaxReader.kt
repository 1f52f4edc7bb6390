/*
 * Reads a Tax from a ResponseReader by passing it to Tax.invoke, exposed as a stateless singleton
 * function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryRoundWinningsInfoTaxReader : (ResponseReader) -> Tax {
  public override fun invoke(reader: ResponseReader): Tax =
      Tax.invoke(reader)
}
