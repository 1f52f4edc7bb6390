package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

/**
 * Writes each TeamWinning's marshaller in list order; a null list leaves the writer untouched.
 */
internal object ContestWinningBreakupQueryEdgeTeamWinningsWriter : (List<TeamWinning>?, handleOnBackPressed.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<TeamWinning>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
