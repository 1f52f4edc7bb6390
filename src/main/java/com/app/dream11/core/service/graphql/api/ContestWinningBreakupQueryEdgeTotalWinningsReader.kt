/*
 * Reads a TotalWinnings from a ResponseReader by passing it to TotalWinnings.invoke, exposed as a
 * stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeTotalWinningsReader : (ResponseReader) -> TotalWinnings {
  public override fun invoke(reader: ResponseReader): TotalWinnings =
      TotalWinnings.invoke(reader)
}
