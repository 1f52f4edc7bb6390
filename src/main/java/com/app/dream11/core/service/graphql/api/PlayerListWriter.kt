/*
 * Serializes a player list item by item as objects.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

private object PlayerListWriter : Function2<List<TourPillsQuery.Player?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TourPillsQuery.Player?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach {
      // A null entry is not skipped: writeObject receives a null marshaller.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
