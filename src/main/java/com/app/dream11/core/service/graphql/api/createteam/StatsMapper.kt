/*
 * Wraps Stats.invoke in Apollo's ResponseFieldMapper interface, building one Stats from the fields
 * the given reader exposes.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatsMapper : ResponseFieldMapper<PlayerSortStatsQuery.Stats> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stats =
      PlayerSortStatsQuery.Stats.invoke(responseReader)
}
