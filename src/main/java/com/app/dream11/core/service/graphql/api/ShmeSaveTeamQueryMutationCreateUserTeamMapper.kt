/*
 * Maps the save-team mutation's CreateUserTeam object. map hands the reader to
 * CreateUserTeam.invoke and returns whatever that builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeSaveTeamQueryMutationCreateUserTeamMapper : ResponseFieldMapper<ShmeSaveTeamQueryMutation.CreateUserTeam> {
  override fun map(responseReader: ResponseReader): ShmeSaveTeamQueryMutation.CreateUserTeam =
      ShmeSaveTeamQueryMutation.CreateUserTeam.invoke(responseReader)
}
