/*
 * Serializes a nullable Match1 list into a response list, each element through its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Tour2MatchesWriter : Function2<List<ShmeUpcomingMatchesQuery.Match1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShmeUpcomingMatchesQuery.Match1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, while a null element writes a null object entry.
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
