/*
 * Reads one player from a list item by opening it as an object and handing that reader to
 * PlayerReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object PlayersReader : Function1<ResponseReader.ListItemReader, TourPillsQuery.Player> {
  override fun invoke(reader: ResponseReader.ListItemReader): TourPillsQuery.Player =
      reader.readObject<TourPillsQuery.Player> {
    PlayerReader.invoke(it) }
}
