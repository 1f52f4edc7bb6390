/*
 * Writes a nullable list of Squad objects into an Apollo list writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadListWriter : Function2<List<CricketMiniScoreCardQuery.Squad>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CricketMiniScoreCardQuery.Squad>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list also writes no items.
    if(list != null) {
      for(item in list) {
        // Each squad is serialized by its own marshaller.
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
