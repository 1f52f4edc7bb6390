/*
 * Writes a nullable list of match edges by passing each edge's marshaller to the list writer; a
 * null list writes nothing, and a null edge passes null to writeObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchesEdgeListWriter : Function2<List<ShmeUpcomingMatchesQuery.Edge?>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<ShmeUpcomingMatchesQuery.Edge?>?, listItemWriter: ListItemWriter) {
    p1?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
