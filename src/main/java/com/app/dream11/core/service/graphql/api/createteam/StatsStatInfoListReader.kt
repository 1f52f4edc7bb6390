package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an object via StatsStatInfoReader.
internal object StatsStatInfoListReader :
    Function1<ResponseReader.ListItemReader, PlayerSortStatsQuery.StatInfo?> {
  /**
   * A null list item stays null through the nullable cast rather than throwing.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerSortStatsQuery.StatInfo? =
      reader.readObject(StatsStatInfoReader) as PlayerSortStatsQuery.StatInfo?
}
