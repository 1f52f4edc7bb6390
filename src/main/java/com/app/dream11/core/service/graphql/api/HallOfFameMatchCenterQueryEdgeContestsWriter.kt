/*
 * Serialises a nullable list of non-null Contest items. Each item is written through its own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Contest
import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchCenterQueryEdgeContestsWriter :
    Function2<List<Contest>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Contest>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing; the elements themselves cannot be null, so no per-item check is
    // needed.
    if (list != null)
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
  }
}
