/*
 * Writes an artwork list back out, one object per element, using each Artwork's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetToursQueryEdgeArtworksMarshaller : Function2<List<GetToursQuery.Artwork?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GetToursQuery.Artwork?>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    // A null list writes nothing, while a null element passes a null marshaller to writeObject
    // rather than being skipped.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
