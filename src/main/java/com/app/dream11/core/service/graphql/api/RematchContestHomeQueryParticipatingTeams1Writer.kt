/*
 * Writes an Edge1 list into a ListItemWriter in list order; a null element writes a null object,
 * so it keeps its position, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object RematchContestHomeQueryParticipatingTeams1Writer : (List<Edge1?>?, ListItemWriter) -> Unit {
  override fun invoke(arrayItems: List<Edge1?>?, writer: ListItemWriter) {
    arrayItems?.forEach { arrayItem ->
      writer.writeObject(arrayItem?.marshaller())
    }
  }
}
