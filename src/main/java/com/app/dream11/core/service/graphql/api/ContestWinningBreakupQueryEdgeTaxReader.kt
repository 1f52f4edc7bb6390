/*
 * Reads a Tax1 from a ResponseReader by passing it to Tax1.invoke, and exposes that as a singleton
 * function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeTaxReader : (ResponseReader) -> Tax1 {
  public override fun invoke(reader: ResponseReader): Tax1 {
    return Tax1.invoke(reader)
  }
}
