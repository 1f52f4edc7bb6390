package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed
import o.updateLocalMatrix

internal object MyTeamsQueryUserTeamPlayersWriter : updateLocalMatrix<MyTeamsQuery.Player> {
  override fun invoke(list: List<MyTeamsQuery.Player>?, listItemWriter: handleOnBackPressed.valueOf) {
    // A null list writes nothing; players are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.toString(listIndex.marshaller())
      }
    }
  }
}
