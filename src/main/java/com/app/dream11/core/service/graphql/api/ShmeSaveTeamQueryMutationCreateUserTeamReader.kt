package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton function object that builds CreateUserTeam from a ResponseReader by delegating to
 * CreateUserTeam.invoke, for use wherever a Function1 is expected.
 */
internal object ShmeSaveTeamQueryMutationCreateUserTeamReader : Function1<ResponseReader, ShmeSaveTeamQueryMutation.CreateUserTeam> {
  override fun invoke(reader: ResponseReader): ShmeSaveTeamQueryMutation.CreateUserTeam = ShmeSaveTeamQueryMutation.CreateUserTeam.invoke(reader)
}
