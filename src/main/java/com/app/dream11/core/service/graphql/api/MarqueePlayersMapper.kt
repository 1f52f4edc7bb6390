package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * MarqueePlayers mapper; field reading is left entirely to MarqueePlayers.invoke.
 */
class MarqueePlayersMapper : ResponseMapper<TourPillsQuery.MarqueePlayers> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.MarqueePlayers =
      TourPillsQuery.MarqueePlayers.invoke(responseReader)
}
