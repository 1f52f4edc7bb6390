package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import o.addCancellable
import o.removeCancellable

/**
 * Builds a TotalWinnings by delegating the whole reader to TotalWinnings.invoke.
 */
public class ContestWinningBreakupQueryTotalWinningsMapper :
    addCancellable<TotalWinnings> {
  public override fun map(responseReader: removeCancellable): TotalWinnings =
      TotalWinnings.invoke(responseReader)
}
