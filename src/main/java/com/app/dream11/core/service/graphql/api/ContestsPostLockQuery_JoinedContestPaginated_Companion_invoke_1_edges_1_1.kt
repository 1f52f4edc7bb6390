/*
 * Builds an Edge from the nested ResponseReader that edges_1 obtains for each list element, using
 * Edge's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1_1 :
    Function1<ResponseReader, ContestsPostLockQuery.Edge> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.Edge =
      ContestsPostLockQuery.Edge.invoke(reader)
}
