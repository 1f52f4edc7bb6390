/*
 * Writes the tours edge list back out, one object per element, using each Edge's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetToursQueryMyToursEdgesMarshaller : Function2<List<GetToursQuery.Edge>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GetToursQuery.Edge>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    // Elements are non-null by type, so each marshaller is called directly; a null list writes no
    // items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
