/*
 * Wraps Stat.invoke in Apollo's ResponseFieldMapper interface, building one Stat from the fields
 * the given reader exposes.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatMapper : ResponseFieldMapper<PlayerSortStatsQuery.Stat> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stat =
      PlayerSortStatsQuery.Stat.invoke(responseReader)
}
