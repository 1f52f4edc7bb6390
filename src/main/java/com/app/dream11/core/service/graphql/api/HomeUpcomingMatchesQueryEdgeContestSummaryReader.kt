package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the contest summary object of a GraphQL response
 */
internal object HomeUpcomingMatchesQueryEdgeContestSummaryReader : (ResponseReader) -> HomeUpcomingMatchesQuery.ContestSummary {
  /**
   * Stateless singleton; ContestSummary's companion invoke parses the summary fields.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.ContestSummary =
      HomeUpcomingMatchesQuery.ContestSummary.invoke(reader)
}
