/*
 * Reads one element of a JoinedContestPaginated edges list. readObject on the ListItemReader gives
 * a nested ResponseReader to edges_1_1, which builds the Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1 :
    Function1<ListItemReader, ContestsPostLockQuery.Edge> {
  override fun invoke(reader: ListItemReader): ContestsPostLockQuery.Edge =
      reader.readObject(ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1_1)
}
