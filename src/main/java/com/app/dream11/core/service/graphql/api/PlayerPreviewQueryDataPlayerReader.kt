/*
 * Wraps Player.invoke as a singleton function object, so code that expects a (ResponseReader) ->
 * Player function can parse a player.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.Player

object PlayerPreviewQueryDataPlayerReader : Function1<@JvmSuppressWildcards ResponseReader,
    Player> {
  override fun invoke(reader: ResponseReader): Player = Player.invoke(reader)
}
