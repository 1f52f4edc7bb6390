package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an object via StatsStatReader.
internal object StatsStatListReader :
    Function1<ResponseReader.ListItemReader, PlayerSortStatsQuery.Stat?> {
  /**
   * The nullable cast lets a null list item come back as null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerSortStatsQuery.Stat? =
      reader.readObject(StatsStatReader) as PlayerSortStatsQuery.Stat?
}
