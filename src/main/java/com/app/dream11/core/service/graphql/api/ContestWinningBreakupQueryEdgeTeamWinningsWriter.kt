/*
 * Writes a list of TeamWinning values as one object per item, each through that item's own
 * marshaller and in list order. A null or empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestWinningBreakupQueryEdgeTeamWinningsWriter : (List<TeamWinning>?, ResponseWriter.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<TeamWinning>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
