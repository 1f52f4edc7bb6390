/*
 * Serializes FlagWithName2 entries of the upcoming matches query into a response list, keeping
 * list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each named flag's marshaller as a list item.
internal object Squad2FlagWithNameListWriter:
    (List<ShmeUpcomingMatchesQuery.FlagWithName2>?, ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName2>?, listItemWriter: ListItemWriter) {
    // Items are non-null by type, so each marshaller call is direct; a null list writes nothing.
    if(list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
