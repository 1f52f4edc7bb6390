/*
 * Reads one element of a JoinedContestPaginated1 edges list. readObject on the ListItemReader
 * gives a nested ResponseReader to edges_1_1, which builds the Edge1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1 :
    Function1<ListItemReader, ContestsPostLockQuery.Edge1> {
  override fun invoke(reader: ListItemReader): ContestsPostLockQuery.Edge1 =
      reader.readObject(ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1_1)
}
