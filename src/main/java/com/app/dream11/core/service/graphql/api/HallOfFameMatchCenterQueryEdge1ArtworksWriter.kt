/*
 * Serialises a nullable list of nullable Artwork items into a response list writer, one object per
 * element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchCenterQueryEdge1ArtworksWriter :
    Function2<List<Artwork?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items at all.
    if (list != null)
      for (listItem in list) {
        // A null element is passed on as a null marshaller rather than skipped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
  }
}
