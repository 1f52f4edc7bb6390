/*
 * Wraps Player.invoke as a Function1 so a player object can be parsed wherever a reader function
 * is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryMarqueePlayerReader : Function1<ResponseReader, Player> {
  override fun invoke(reader: ResponseReader): Player = Player.invoke(reader)
}
