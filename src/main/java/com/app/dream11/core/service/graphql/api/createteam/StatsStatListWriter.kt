/*
 * Serializes a list of Stat by writing each item's own marshaller output as one list entry,
 * keeping list order.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StatsStatListWriter :
    Function2<List<PlayerSortStatsQuery.Stat>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<PlayerSortStatsQuery.Stat>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes nothing, just like an empty one.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
