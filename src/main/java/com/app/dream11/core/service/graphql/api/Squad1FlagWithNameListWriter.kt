/*
 * Serializes FlagWithName1 entries of the upcoming matches query into a response list through the
 * Apollo list item writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each named flag's marshaller as a list item.
internal object Squad1FlagWithNameListWriter: (List<ShmeUpcomingMatchesQuery.FlagWithName1>?, ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName1>?, listItemWriter: ListItemWriter) {
    // With a null or empty list, no item is written.
    if(list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
