/*
 * Reads one Stat via Stat.invoke, and StatsStatListReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatsStatReader : Function1<ResponseReader, PlayerSortStatsQuery.Stat> {
  override fun invoke(reader: ResponseReader): PlayerSortStatsQuery.Stat =
      PlayerSortStatsQuery.Stat.invoke(reader)
}
