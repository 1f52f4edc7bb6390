/*
 * Serializes a list of Stat1 by writing each item's own marshaller output as one list entry,
 * keeping list order.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StatMarshallerListWriter :
    Function2<List<PlayerSortStatsQuery.Stat1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<PlayerSortStatsQuery.Stat1>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes no entries, just like an empty list.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
