/*
 * Writes a nullable list of DisplayContest items to a ListItemWriter, passing each item's own
 * marshaller in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ForyouContestsListWriter : Function2<List<DisplayContest>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<DisplayContest>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing here.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
