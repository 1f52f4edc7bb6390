/*
 * Reads MatchHighlight, the type distinct from MatchHighlight1, by forwarding the reader to
 * MatchHighlight.invoke, keeping no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeMatchHighlightReader : Function1<ResponseReader, MatchHighlight> {
  public override fun invoke(reader: ResponseReader): MatchHighlight =
      MatchHighlight.invoke(reader)
}
