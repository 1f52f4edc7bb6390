package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.EntryFee
import o.removeCancellable

/**
 * Function object reading an Edge's EntryFee; delegates to EntryFee.invoke.
 */
internal object ContestWinningBreakupQueryEdgeEntryFeeReader : (removeCancellable) -> EntryFee {
  public override fun invoke(reader: removeCancellable): EntryFee {
    return EntryFee.invoke(reader)
  }
}
