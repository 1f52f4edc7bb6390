/*
 * Writes a list of Edge values one item at a time, each through its own marshaller and in list
 * order, and a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgesWriter :
    (List<Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  public override fun invoke(list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
