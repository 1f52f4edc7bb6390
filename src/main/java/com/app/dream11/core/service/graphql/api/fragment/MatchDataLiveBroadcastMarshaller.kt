/*
 * Writes an artwork list one element at a time, in list order, each through that artwork's own
 * marshaller. A null list writes no items.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchDataLiveBroadcastMarshaller : Function2<List<MatchData.Artwork>?, ListItemWriter,
    Unit> {
  override fun invoke(items: List<MatchData.Artwork>?, listItemWriter: ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
