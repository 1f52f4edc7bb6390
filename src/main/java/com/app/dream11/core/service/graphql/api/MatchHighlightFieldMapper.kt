/*
 * Adapts MatchHighlight to Apollo's ResponseFieldMapper interface, so each map call builds a
 * MatchHighlight by handing the reader to MatchHighlight.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchHighlightFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.MatchHighlight> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.MatchHighlight =
      HomeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
