/*
 * Reads one element of an Edge1 myTeams list. readObject on the ListItemReader hands a nested
 * ResponseReader to myTeams_1_1, which builds the MyTeam1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1 :
    Function1<ListItemReader, ContestsPostLockQuery.MyTeam1> {
  override fun invoke(reader: ListItemReader): ContestsPostLockQuery.MyTeam1 =
      reader.readObject(ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1_1)
}
