package com.app.dream11.core.service.graphql.api.createteam

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps a reader to a Stat1 by delegating to Stat1.invoke.
 */
class Stat1Mapper : ResponseMapper<PlayerSortStatsQuery.Stat1> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stat1 =
      PlayerSortStatsQuery.Stat1.invoke(responseReader)
}
