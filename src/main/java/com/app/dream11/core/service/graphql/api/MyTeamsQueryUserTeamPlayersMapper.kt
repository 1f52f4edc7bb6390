package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryUserTeamPlayersMapper : getTrimPathStart<MyTeamsQuery.Player> {
  /**
   * Passes MyTeamsQueryUserTeamPlayersReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Player? =
      reader.`ah$a`(MyTeamsQueryUserTeamPlayersReader)
}
