/*
 * Wraps Stat1.invoke in Apollo's ResponseFieldMapper interface, building one Stat1 from the fields
 * the given reader exposes.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Stat1Mapper : ResponseFieldMapper<PlayerSortStatsQuery.Stat1> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Stat1 =
      PlayerSortStatsQuery.Stat1.invoke(responseReader)
}
