/*
 * Serializes Flag2 entries of the upcoming matches query into a response list, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each flag's marshaller as a list item.
internal object Squad2FlagListWriter: (List<ShmeUpcomingMatchesQuery.Flag2>?, ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag2>?, listItemWriter: ListItemWriter) {
    // A null list produces no writes.
    if(list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
