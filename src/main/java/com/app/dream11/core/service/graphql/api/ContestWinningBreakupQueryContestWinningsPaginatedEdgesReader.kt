package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import o.ResponseListReader

/**
 * Reads one list element through ah$a with the single-Edge reader; a non-Edge result throws
 * ClassCastException.
 */
internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgesReader : (ResponseListReader)
    -> Edge {
  public override fun invoke(reader: ResponseListReader): Edge =
      reader.readObject(ContestWinningBreakupQueryContestWinningsPaginatedEdgeItemReader) as Edge
}
