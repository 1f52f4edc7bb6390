/*
 * Writes a list of Squad values into a response list, each as an object produced by that Squad's
 * own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.Squad
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TourPillMatchSquadsWriter : (List<Squad>?, ListItemWriter) -> Unit {
  override operator fun invoke(list: List<Squad>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing, and an empty list writes no items.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
