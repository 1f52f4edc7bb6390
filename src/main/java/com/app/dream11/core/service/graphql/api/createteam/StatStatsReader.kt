package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an object via StatStatsItemReader.
internal object StatStatsReader :
    Function1<ResponseReader.ListItemReader, PlayerSortStatsQuery.Stat1?> {
  /**
   * A null list item passes through the nullable cast as null, not an exception.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerSortStatsQuery.Stat1? =
      reader.readObject(StatStatsItemReader) as PlayerSortStatsQuery.Stat1?
}
