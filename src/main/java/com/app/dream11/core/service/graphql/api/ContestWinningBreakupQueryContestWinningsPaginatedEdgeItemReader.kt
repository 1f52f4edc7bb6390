package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import o.removeCancellable

/**
 * Reads a single Edge object; the edges list reader calls it per element.
 */
internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgeItemReader : (removeCancellable) -> Edge
    {
  public override fun invoke(reader: removeCancellable): Edge = Edge.invoke(reader)
}
