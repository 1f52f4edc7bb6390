package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

/**
 * Writes each Edge's marshaller in list order; a null list leaves the writer untouched.
 */
internal object ContestWinningBreakupQueryContestWinningsPaginatedEdgesWriter :
    (List<Edge>?, handleOnBackPressed.ListItemWriter) -> Unit {
  public override fun invoke(list: List<Edge>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
