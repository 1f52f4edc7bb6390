/*
 * Reads a nested Stats object as a plain function by passing the ResponseReader to Stats.invoke.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchStatsReader : Function1<ResponseReader, PlayerSortStatsQuery.Stats> {
  override fun invoke(reader: ResponseReader): PlayerSortStatsQuery.Stats =
      PlayerSortStatsQuery.Stats.invoke(reader)
}
