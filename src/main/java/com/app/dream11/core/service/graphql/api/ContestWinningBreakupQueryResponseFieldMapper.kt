package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Data
import o.addCancellable
import o.removeCancellable

/**
 * Same mapping as ContestWinningBreakupQueryDataMapper; both hand the reader to Data.invoke.
 */
public class ContestWinningBreakupQueryResponseFieldMapper : addCancellable<Data> {
  public override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
}
