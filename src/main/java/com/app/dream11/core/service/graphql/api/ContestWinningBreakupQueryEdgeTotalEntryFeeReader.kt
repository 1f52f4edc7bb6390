package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import o.removeCancellable

/**
 * Function object reading an Edge's TotalEntryFee; delegates to TotalEntryFee.invoke.
 */
internal object ContestWinningBreakupQueryEdgeTotalEntryFeeReader : (removeCancellable) -> TotalEntryFee {
  public override fun invoke(reader: removeCancellable): TotalEntryFee = TotalEntryFee.invoke(reader)
}
