/*
 * Function-typed adapter that builds a MyTeamsQuery.Player from a ResponseReader by calling
 * Player's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryUserTeamPlayersReader : Function1<ResponseReader, MyTeamsQuery.Player> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Player =
      MyTeamsQuery.Player.invoke(reader)
}
