/*
 * Reads one list element as a nested object and passes its reader to MarqueePlayerReader to build
 * a HomeUpcomingMatchesQuery.Player.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarqueePlayerObjectReader : Function1<ResponseReader.ListItemReader,
    HomeUpcomingMatchesQuery.Player> {
  override operator fun invoke(reader: ResponseReader.ListItemReader):
      HomeUpcomingMatchesQuery.Player = reader.readObject {
    MarqueePlayerReader.invoke(it)
  }
}
