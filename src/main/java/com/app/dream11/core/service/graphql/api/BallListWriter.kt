/*
 * Writes a nullable list of Ball objects into an Apollo list writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BallListWriter : Function2<List<CricketMiniScoreCardQuery.Ball>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CricketMiniScoreCardQuery.Ball>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list also writes no items.
    if(list != null) {
      for(item in list) {
        // Each ball is serialized by its own marshaller.
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
