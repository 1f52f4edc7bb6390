/*
 * Builds one player from a ResponseReader via the Player factory; PlayersReader calls it per item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerReader : Function1<ResponseReader, TourPillsQuery.Player> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.Player = TourPillsQuery.Player.invoke(reader)
}
