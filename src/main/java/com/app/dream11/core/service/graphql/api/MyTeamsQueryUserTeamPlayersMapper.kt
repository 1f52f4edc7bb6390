package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryUserTeamPlayersMapper : Function1<ResponseListReader, MyTeamsQuery.Player> {
  /**
   * Passes MyTeamsQueryUserTeamPlayersReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Player =
      reader.readObject(MyTeamsQueryUserTeamPlayersReader)
}
