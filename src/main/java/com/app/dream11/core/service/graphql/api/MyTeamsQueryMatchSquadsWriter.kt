package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MyTeamsQueryMatchSquadsWriter : Function2<List<MyTeamsQuery.Squad>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.Squad>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; squads are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
