/*
 * Writes TourList values into a response list through each element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourList
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TourPillsTourListsWriter : (List<TourList?>?, ListItemWriter) -> Unit {
  override operator fun invoke(list: List<TourList?>?, listItemWriter: ListItemWriter) {
    // A null element passes null to writeObject rather than being dropped, and a null list writes
    // nothing.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
