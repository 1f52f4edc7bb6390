/*
 * Writes each FlagWithName of a nullable list to a ListItemWriter, with one writeObject per item
 * in list order using its own marshaller, and writes nothing for a null list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagWithNameListMarshaller : Function2<List<FlagWithName>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<FlagWithName>?, listItemWriter: ListItemWriter) {
    list?.forEach{ item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
