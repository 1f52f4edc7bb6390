package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Singleton wrapper over CreateUserTeam.invoke for places expecting a Function1.
 */
internal object ShmeSaveTeamQueryMutationCreateUserTeamReader : Function1<removeCancellable, ShmeSaveTeamQueryMutation.CreateUserTeam> {
  override fun invoke(reader: removeCancellable): ShmeSaveTeamQueryMutation.CreateUserTeam = ShmeSaveTeamQueryMutation.CreateUserTeam.invoke(reader)
}
