/*
 * Writes a list of Edge objects into an Apollo list writer, one object per element in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter
internal object MatchListMarshaller : (List<MatchListForGroupQuery.Edge>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(list: List<MatchListForGroupQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter
      ): Unit {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
