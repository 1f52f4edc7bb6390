/*
 * Stateless function object that turns a reader positioned on a nested object into MatchHighlight1
 * by delegating to MatchHighlight1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1MatchHighlightReader : Function1<ResponseReader, MatchHighlight1> {
  override fun invoke(responseReader: ResponseReader): MatchHighlight1 = MatchHighlight1.invoke(
      responseReader
      )
}
