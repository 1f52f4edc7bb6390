/*
 * Writes TourPillMatch values into a response list via each element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourPillMatch
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TourPillsTourPillMatchesWriter : (List<TourPillMatch?>?, ListItemWriter) -> Unit {
  override operator fun invoke(list: List<TourPillMatch?>?, listItemWriter: ListItemWriter) {
    // A null element passes null to writeObject instead of being skipped, and a null list writes
    // no items.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
