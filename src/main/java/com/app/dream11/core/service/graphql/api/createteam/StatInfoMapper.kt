/*
 * Wraps StatInfo.invoke in Apollo's ResponseFieldMapper interface, building one StatInfo from the
 * fields the given reader exposes.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatInfoMapper : ResponseFieldMapper<PlayerSortStatsQuery.StatInfo> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.StatInfo =
      PlayerSortStatsQuery.StatInfo.invoke(responseReader)
}
