/*
 * Reads a PageInfo from a ResponseReader by passing it to PageInfo.invoke, wrapped as a stateless
 * function object for reading nested objects.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryContestWinningsPaginatedPageInfoReader : (ResponseReader) ->
    PageInfo {
  public override fun invoke(reader: ResponseReader): PageInfo {
    return PageInfo.invoke(reader)
  }
}
