/*
 * Function object that parses one PlayerStatsQuery.Player by passing the reader on to Player's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchPlayerReader : (ResponseReader) -> PlayerStatsQuery.Player {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Player = PlayerStatsQuery.Player.invoke(reader)
}
