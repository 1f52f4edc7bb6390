/*
 * Serialises a nullable list of non-null Edge1 items. Each item is written through its own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchCenterQueryWinnersEdgesWriter :
    Function2<List<Edge1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Edge1>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, and elements are never null here.
    if (list != null)
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
  }
}
