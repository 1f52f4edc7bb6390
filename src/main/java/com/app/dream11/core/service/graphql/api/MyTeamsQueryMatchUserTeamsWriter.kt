package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed
import o.updateLocalMatrix

internal object MyTeamsQueryMatchUserTeamsWriter : updateLocalMatrix<MyTeamsQuery.UserTeam> {
  override fun invoke(list: List<MyTeamsQuery.UserTeam>?, listItemWriter: handleOnBackPressed.valueOf) {
    // A null list writes nothing; user teams are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.toString(listIndex.marshaller())
      }
    }
  }
}
