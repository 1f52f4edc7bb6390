/*
 * Builds JoinedContestPaginated from a ResponseReader as a plain function object, matching what
 * JoinedContestPaginatedMapper produces through the ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.JoinedContestPaginated

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchJoinedContestPaginatedReader : Function1<ResponseReader,
    JoinedContestPaginated> {
  public override operator fun invoke(reader: ResponseReader): JoinedContestPaginated =
      JoinedContestPaginated(reader)
}
