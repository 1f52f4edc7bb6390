package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds UserTeam from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryUserTeamMapper : ResponseFieldMapper<MyTeamsQuery.UserTeam> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.UserTeam =
      MyTeamsQuery.UserTeam.invoke(responseReader)
}
