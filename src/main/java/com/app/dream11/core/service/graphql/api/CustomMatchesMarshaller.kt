/*
 * Serializes Edge1 lists by handing each edge's marshaller to writeObject, one call per item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CustomMatchesMarshaller : Function2<List<ShmeUpcomingMatchesQuery.Edge1?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ShmeUpcomingMatchesQuery.Edge1?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null item passes null to writeObject.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
