package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds UserTeam from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryUserTeamMapper : addCancellable<MyTeamsQuery.UserTeam> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.UserTeam =
      MyTeamsQuery.UserTeam.invoke(responseReader)
}
