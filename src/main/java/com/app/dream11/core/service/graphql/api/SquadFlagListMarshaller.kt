/*
 * Writes each Flag of a nullable list to a ListItemWriter through the flag's own marshaller, with
 * one writeObject per flag, and writes nothing for a null or empty list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Flag
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagListMarshaller : Function2<List<Flag>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Flag>?, listItemWriter: ListItemWriter) {
    list?.forEach{ item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
