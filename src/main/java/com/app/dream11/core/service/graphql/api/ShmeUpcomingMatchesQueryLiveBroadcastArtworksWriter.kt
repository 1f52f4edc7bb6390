/*
 * Writes each Artwork of a list as an object through that item's own marshaller, in list order; a
 * null list writes nothing and raises no error.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryLiveBroadcastArtworksWriter : Function2<List<Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
