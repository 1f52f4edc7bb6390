/*
 * Writes a squad list back out: a null list writes no items, otherwise each Squad1 is written as
 * an object through its own marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad1
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQueryEdge1SquadsWriter : Function2<List<Squad1>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Squad1>?, listItemWriter: ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
