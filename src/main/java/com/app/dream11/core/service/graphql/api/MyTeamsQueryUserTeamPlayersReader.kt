package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Player per call; MyTeamsQueryUserTeamPlayersMapper passes this object to `ah$a`.
 */
internal object MyTeamsQueryUserTeamPlayersReader : Function1<removeCancellable, MyTeamsQuery.Player> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Player =
      MyTeamsQuery.Player.invoke(reader)
}
