package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each squad of the list to the list item writer
 */
internal object EdgeSquadsMarshaller : (List<HomeUpcomingMatchesQuery.Squad>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(it: List<HomeUpcomingMatchesQuery.Squad>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each squad writes through its own marshaller.
    it?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
