package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Data
import o.addCancellable
import o.removeCancellable

/**
 * Top-level Data mapper; delegates the whole response reader to Data.invoke.
 */
public class ContestWinningBreakupQueryDataMapper : addCancellable<Data> {
  public override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
}
