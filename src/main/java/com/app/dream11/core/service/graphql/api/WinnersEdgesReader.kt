/*
 * Reads one element of the winners edges list, opening the nested object and parsing it with
 * WinnersEdgeReader into an Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnersEdgesReader : Function1<ResponseReader.ListItemReader, HallOfFameWinnerListQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): HallOfFameWinnerListQuery.Edge =
      reader.readObject(WinnersEdgeReader)
}
