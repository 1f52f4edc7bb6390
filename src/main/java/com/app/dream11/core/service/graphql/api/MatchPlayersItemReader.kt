/*
 * Parses one element of the player list by reading it as an object through MatchPlayerReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchPlayersItemReader : (ResponseReader.ListItemReader) -> PlayerStatsQuery.Player {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerStatsQuery.Player = reader.readObject(MatchPlayerReader)
}
