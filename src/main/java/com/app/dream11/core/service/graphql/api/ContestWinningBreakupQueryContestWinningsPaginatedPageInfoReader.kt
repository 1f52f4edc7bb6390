package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PageInfo
import o.removeCancellable

/**
 * Function object reading PageInfo; delegates entirely to PageInfo.invoke with the reader.
 */
internal object ContestWinningBreakupQueryContestWinningsPaginatedPageInfoReader : (removeCancellable) ->
    PageInfo {
  public override fun invoke(reader: removeCancellable): PageInfo {
    return PageInfo.invoke(reader)
  }
}
