/*
 * Reads one Stat1 via Stat1.invoke, and StatStatsReader uses it as its per-item reader.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatStatsItemReader : Function1<ResponseReader, PlayerSortStatsQuery.Stat1> {
  override fun invoke(reader: ResponseReader): PlayerSortStatsQuery.Stat1 =
      PlayerSortStatsQuery.Stat1.invoke(reader)
}
