package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each team of a contest item as a list entry.
internal object MyTeamsListWriter : Function2<List<ContestItem.MyTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<ContestItem.MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no entries, the same as an empty one.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
