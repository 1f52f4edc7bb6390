/*
 * Writes a nullable list of Artwork1 items to a ListItemWriter, passing each item's own marshaller
 * in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object LiveBroadcast1ArtworksWriter : Function2<List<Artwork1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing here.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
