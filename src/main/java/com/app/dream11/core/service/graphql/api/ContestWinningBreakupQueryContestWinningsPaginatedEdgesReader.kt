package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import o.removeCancellable

/**
 * Reads one list element through ah$a with the single-Edge reader; a non-Edge result throws
 * ClassCastException.
 */
internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgesReader : (removeCancellable.a_2)
    -> Edge {
  public override fun invoke(reader: removeCancellable.a_2): Edge =
      reader.`ah$a`(ContestWinningBreakupQueryContestWinningsPaginatedEdgeItemReader) as Edge
}
