/*
 * Serializes MatchList objects into an Apollo list writer, one object entry per element.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter
internal object GetMatchListForGroupMarshaller : (List<MatchListForGroupQuery.MatchList>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<MatchListForGroupQuery.MatchList>?, listItemWriter:
      ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and element order is kept.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
