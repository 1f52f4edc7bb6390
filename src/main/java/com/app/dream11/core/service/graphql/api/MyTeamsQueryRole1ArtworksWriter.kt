/*
 * Writes a list of Artwork3 objects into a ListItemWriter in list order; a null list writes no
 * items, and a null element passes a null marshaller to writeObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTeamsQueryRole1ArtworksWriter : Function2<List<MyTeamsQuery.Artwork3?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.Artwork3?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex?.marshaller())
      }
    }
  }
}
