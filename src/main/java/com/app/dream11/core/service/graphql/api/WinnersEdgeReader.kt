/*
 * Wraps Edge.invoke as a function object; WinnersEdgesReader passes it in to parse each element of
 * the edges list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnersEdgeReader : Function1<ResponseReader, HallOfFameWinnerListQuery.Edge> {
  override fun invoke(reader: ResponseReader): HallOfFameWinnerListQuery.Edge =
      HallOfFameWinnerListQuery.Edge.invoke(reader)
}
