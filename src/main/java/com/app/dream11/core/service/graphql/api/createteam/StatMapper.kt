package com.app.dream11.core.service.graphql.api.createteam

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps a reader to a single Stat by delegating to Stat.invoke.
 */
class StatMapper : ResponseMapper<PlayerSortStatsQuery.Stat> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stat =
      PlayerSortStatsQuery.Stat.invoke(responseReader)
}
