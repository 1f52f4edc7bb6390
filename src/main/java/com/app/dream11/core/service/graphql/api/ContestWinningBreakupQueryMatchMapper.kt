package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a Match by delegating the whole reader to Match.invoke.
 */
public class ContestWinningBreakupQueryMatchMapper : ResponseFieldMapper<Match> {
  public override fun map(responseReader: removeCancellable): Match = Match.invoke(responseReader)
}
