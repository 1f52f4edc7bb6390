/*
 * Reads one element of the edges list: the edge item reader object is given to readObject, and the
 * value it returns is cast to Edge before being returned.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgesReader : (ListItemReader)
    -> Edge {
  public override fun invoke(reader: ListItemReader): Edge =
      reader.readObject(ContestWinningBreakupQueryContestWinningsPaginatedEdgeItemReader) as Edge
}
