/*
 * Writes a list of Contest objects to a ListItemWriter in list order, one writeObject per contest
 * using its own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchDetailQueryMatchMarshaller : (List<HallOfFameMatchDetailQuery.Contest>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<HallOfFameMatchDetailQuery.Contest>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
