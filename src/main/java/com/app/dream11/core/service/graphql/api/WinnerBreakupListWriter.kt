/*
 * Writes a nullable WinnerBreakup list into an Apollo ListItemWriter, writing each element as an
 * object through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WinnerBreakupListWriter : Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list emits nothing, and writes follow list order.
    list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
  }
}
