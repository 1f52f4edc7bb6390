package com.app.dream11.core.service.graphql.api.createteam

import o.ResponseMapper
import o.ResponseReader

/**
 * Same delegation as DataMapper, but yields a Match instead of Data.
 */
class MatchMapper : ResponseMapper<PlayerSortStatsQuery.Match> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Match =
      PlayerSortStatsQuery.Match.invoke(responseReader)
}
