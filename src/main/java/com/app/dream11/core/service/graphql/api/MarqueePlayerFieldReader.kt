package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each player list element as a nested object through ShmeUpcomingMatchesQueryMarqueePlayerReader.
 */
internal object MarqueePlayerFieldReader : Function1<ResponseReader.ListItemReader, Player> {
  override fun invoke(reader: ResponseReader.ListItemReader): Player = reader.readObject(ShmeUpcomingMatchesQueryMarqueePlayerReader)
}
