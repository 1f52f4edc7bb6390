package com.app.dream11.core.service.graphql.api.createteam

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps a reader to a StatInfo by delegating to StatInfo.invoke.
 */
class StatInfoMapper : ResponseMapper<PlayerSortStatsQuery.StatInfo> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.StatInfo =
      PlayerSortStatsQuery.StatInfo.invoke(responseReader)
}
