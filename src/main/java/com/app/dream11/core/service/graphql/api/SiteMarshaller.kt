/*
 * Writes a nullable list of HomeMatch values to an Apollo list writer, with one writeObject call
 * per match in order. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SiteMarshaller : Function2<List<HomeUpcomingMatchesQuery.HomeMatch>?,
    ListItemWriter, Unit> {
  override operator fun invoke(list: List<HomeUpcomingMatchesQuery.HomeMatch>?,
      listItemWriter: ListItemWriter) {
    list?.let {
      for (item in it) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
