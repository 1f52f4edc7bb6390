/*
 * Writes a nullable list of Batsmen objects into an Apollo list writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BatsmenListWriter : Function2<List<CricketMiniScoreCardQuery.Batsmen>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CricketMiniScoreCardQuery.Batsmen>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list also writes no items.
    if(list != null) {
      for(item in list) {
        // Each batsman is serialized by its own marshaller.
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
