package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Stateless; mapping is delegated entirely to CreateUserTeam.invoke.
 */
class ShmeSaveTeamQueryMutationCreateUserTeamMapper : addCancellable<ShmeSaveTeamQueryMutation.CreateUserTeam> {
  override fun map(responseReader: removeCancellable): ShmeSaveTeamQueryMutation.CreateUserTeam =
      ShmeSaveTeamQueryMutation.CreateUserTeam.invoke(responseReader)
}
