/*
 * Writes each Player of a nullable list to an Apollo list writer, in list order. A null list
 * writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MarqueePlayersMarshaller : Function2<List<HomeUpcomingMatchesQuery.Player?>?,
    ListItemWriter, Unit> {
  override operator fun invoke(list: List<HomeUpcomingMatchesQuery.Player?>?, listItemWriter:
      ListItemWriter) {
    list?.let {
      for (item in it) {
        // A null entry still gets its own writeObject call, with a null marshaller, so there is
        // one write per position.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
