package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MyTeamsQuerySiteRolesWriter : Function2<List<MyTeamsQuery.Role>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.Role>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; roles are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
