/*
 * Reads one StatInfo via StatInfo.invoke, and StatsStatInfoListReader applies it to each list
 * item.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatsStatInfoReader : Function1<ResponseReader, PlayerSortStatsQuery.StatInfo> {
  override fun invoke(reader: ResponseReader): PlayerSortStatsQuery.StatInfo =
      PlayerSortStatsQuery.StatInfo.invoke(reader)
}
