/*
 * Writes an Edge list into a ListItemWriter in list order; a null element writes a null object, so
 * it keeps its position, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object RematchContestHomeQueryParticipatingTeamsWriter : (List<Edge?>?, ListItemWriter) -> Unit {
  override fun invoke(arrayItems: List<Edge?>?, writer: ListItemWriter) {
    arrayItems?.forEach { arrayItem ->
      writer.writeObject(arrayItem?.marshaller())
    }
  }
}
