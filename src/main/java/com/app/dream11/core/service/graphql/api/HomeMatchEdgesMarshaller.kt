package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each edge of the list to the list item writer, null edges as null
 */
internal object HomeMatchEdgesMarshaller : (List<HomeUpcomingMatchesQuery.Edge?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(it: List<HomeUpcomingMatchesQuery.Edge?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise writeObject runs once per element, null or not.
    it?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
