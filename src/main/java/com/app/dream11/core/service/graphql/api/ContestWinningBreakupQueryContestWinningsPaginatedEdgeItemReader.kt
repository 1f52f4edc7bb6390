/*
 * Reads one Edge from a ResponseReader by passing it to Edge.invoke. The edges list reader hands
 * this object to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgeItemReader : (ResponseReader) -> Edge
    {
  public override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
