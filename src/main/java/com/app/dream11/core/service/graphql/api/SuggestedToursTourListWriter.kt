package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each tour's marshaller as a list item; null tours are written as null.
internal object SuggestedToursTourListWriter: (List<ShmeUpcomingMatchesQuery.Tour2?>?, ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.Tour2?>?, listItemWriter: ListItemWriter) {
    if(list != null) {
      for (item in list) {
        // Elements may be null; the safe call passes null, so every element still gets a values
        // call.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
