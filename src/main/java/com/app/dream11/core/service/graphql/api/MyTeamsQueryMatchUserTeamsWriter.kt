/*
 * Writes a list of UserTeam objects into a ListItemWriter, one writeObject call per element in
 * list order; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTeamsQueryMatchUserTeamsWriter : Function2<List<MyTeamsQuery.UserTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.UserTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
