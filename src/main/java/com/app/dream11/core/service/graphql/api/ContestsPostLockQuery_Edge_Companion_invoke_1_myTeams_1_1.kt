/*
 * Builds a MyTeam from the nested ResponseReader that myTeams_1 obtains for each list element,
 * using MyTeam's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1_1 :
    Function1<ResponseReader, ContestsPostLockQuery.MyTeam> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.MyTeam =
      ContestsPostLockQuery.MyTeam.invoke(reader)
}
