/*
 * Writes a nullable Artwork list to the ListItemWriter with one writeObject per element, using
 * that element's marshaller and keeping list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object Data1ArtworkListWriter : Function2<List<Artwork>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork>?, listItemWriter: ListItemWriter): Unit {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
