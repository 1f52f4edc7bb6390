/*
 * Writes a list of PlayerType objects into a ListItemWriter, one writeObject call per element in
 * list order; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTeamsQuerySitePlayerTypesWriter : Function2<List<MyTeamsQuery.PlayerType>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.PlayerType>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
