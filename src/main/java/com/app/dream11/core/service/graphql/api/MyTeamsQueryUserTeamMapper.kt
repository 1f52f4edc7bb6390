/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.UserTeam by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryUserTeamMapper : ResponseFieldMapper<MyTeamsQuery.UserTeam> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.UserTeam =
      MyTeamsQuery.UserTeam.invoke(responseReader)
}
