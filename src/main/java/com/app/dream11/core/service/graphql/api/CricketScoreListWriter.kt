/*
 * Writes a nullable list of CricketScore objects into an Apollo list writer, in the order the list
 * holds them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CricketScoreListWriter : Function2<List<CricketMiniScoreCardQuery.CricketScore>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CricketMiniScoreCardQuery.CricketScore>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list also writes no items.
    if(list != null) {
      for(item in list) {
        // Each score is serialized by its own marshaller.
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
