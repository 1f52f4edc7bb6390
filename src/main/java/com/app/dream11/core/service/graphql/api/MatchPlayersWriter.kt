/*
 * Writes a player list one item at a time, each through its own marshaller, in list order; a null
 * list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchPlayersWriter : (List<PlayerStatsQuery.Player>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<PlayerStatsQuery.Player>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
