package com.app.dream11.core.service.graphql.api.createteam

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps a reader to a Stats by delegating to Stats.invoke.
 */
class StatsMapper : ResponseMapper<PlayerSortStatsQuery.Stats> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stats =
      PlayerSortStatsQuery.Stats.invoke(responseReader)
}
