/*
 * Builds a MyTeam1 from the nested ResponseReader that myTeams_1 obtains for each list element,
 * using MyTeam1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1_1 :
    Function1<ResponseReader, ContestsPostLockQuery.MyTeam1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.MyTeam1 =
      ContestsPostLockQuery.MyTeam1.invoke(reader)
}
