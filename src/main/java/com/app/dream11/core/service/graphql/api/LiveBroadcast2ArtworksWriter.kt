/*
 * Writes a nullable list of Artwork2 items to a ListItemWriter, passing each item's own marshaller
 * in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import com.apollographql.apollo.api.internal.ResponseWriter

internal object LiveBroadcast2ArtworksWriter : Function2<List<Artwork2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing here.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
