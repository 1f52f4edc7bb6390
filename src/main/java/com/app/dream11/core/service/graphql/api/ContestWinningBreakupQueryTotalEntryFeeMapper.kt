package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import o.addCancellable
import o.removeCancellable

/**
 * Builds a TotalEntryFee by delegating the whole reader to TotalEntryFee.invoke.
 */
public class ContestWinningBreakupQueryTotalEntryFeeMapper :
    addCancellable<TotalEntryFee> {
  public override fun map(responseReader: removeCancellable): TotalEntryFee =
      TotalEntryFee.invoke(responseReader)
}
