/*
 * Wraps Match.invoke in Apollo's ResponseFieldMapper interface, for callers that need a mapper
 * object rather than a plain function.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchMapper : ResponseFieldMapper<PlayerSortStatsQuery.Match> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Match =
      PlayerSortStatsQuery.Match.invoke(responseReader)
}
