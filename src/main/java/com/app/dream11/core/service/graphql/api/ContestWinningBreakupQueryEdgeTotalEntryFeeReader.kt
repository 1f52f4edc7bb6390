/*
 * Reads a TotalEntryFee from a ResponseReader by passing it to TotalEntryFee.invoke, and exposes
 * that as a singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeTotalEntryFeeReader : (ResponseReader) -> TotalEntryFee {
  public override fun invoke(reader: ResponseReader): TotalEntryFee = TotalEntryFee.invoke(reader)
}
