/*
 * Implements Apollo's ResponseFieldMapper for JoinedContestPaginated by handing the reader to its
 * constructor, the same construction that MatchJoinedContestPaginatedReader performs.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.JoinedContestPaginated

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class JoinedContestPaginatedMapper : ResponseFieldMapper<JoinedContestPaginated> {
  public override fun map(reader: ResponseReader): JoinedContestPaginated =
      JoinedContestPaginated(reader)
}
