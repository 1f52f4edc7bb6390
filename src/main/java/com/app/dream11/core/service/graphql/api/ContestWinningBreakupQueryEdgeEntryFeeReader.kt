/*
 * Reads an EntryFee from a ResponseReader by passing it to EntryFee.invoke, exposed as a singleton
 * (ResponseReader) -> EntryFee function.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeEntryFeeReader : (ResponseReader) -> EntryFee {
  public override fun invoke(reader: ResponseReader): EntryFee {
    return EntryFee.invoke(reader)
  }
}
