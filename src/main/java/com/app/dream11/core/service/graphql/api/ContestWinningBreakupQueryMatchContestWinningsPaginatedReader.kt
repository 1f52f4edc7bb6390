package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.ContestWinningsPaginated
import o.removeCancellable

/**
 * Function object reading Match's ContestWinningsPaginated; delegates to
 * ContestWinningsPaginated.invoke with the same reader.
 */
internal object ContestWinningBreakupQueryMatchContestWinningsPaginatedReader : (removeCancellable) ->
    ContestWinningsPaginated {
  public override fun invoke(reader: removeCancellable): ContestWinningsPaginated =
      ContestWinningsPaginated.invoke(reader)
}
