/*
 * Serializes a nullable list of Squad objects into an Apollo list writer, writing each element in
 * list order through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeSquadListWriter : Function2<List<ShmeUpcomingMatchesQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null or empty list writes no items.
    list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
  }
}
