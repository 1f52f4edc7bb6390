package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the match highlight object of a GraphQL response
 */
internal object HomeUpcomingMatchesQueryEdgeMatchHighlightReader : (ResponseReader) -> HomeUpcomingMatchesQuery.MatchHighlight {
  /**
   * Stateless singleton; MatchHighlight's companion invoke parses the highlight fields.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.MatchHighlight =
      HomeUpcomingMatchesQuery.MatchHighlight.invoke(reader)
}
