package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reads the marquee players object of a GraphQL response
 */
internal object EdgeMarqueePlayersReader : (ResponseReader) -> HomeUpcomingMatchesQuery.MarqueePlayers {
  /**
   * Stateless singleton; MarqueePlayers' companion invoke parses the player fields.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.MarqueePlayers =
      HomeUpcomingMatchesQuery.MarqueePlayers.invoke(reader)
}
