/*
 * Writes a nullable list of HomeUpcomingMatchesQuery.Flag values to an Apollo list writer, in
 * order, through each flag's marshaller. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadMarshaller : Function2<List<HomeUpcomingMatchesQuery.Flag>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<HomeUpcomingMatchesQuery.Flag>?,
      listItemWriter: ListItemWriter) {
    list?.let {
      for (item in it) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
