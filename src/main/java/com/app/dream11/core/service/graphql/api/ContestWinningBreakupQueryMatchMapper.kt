package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Match
import o.addCancellable
import o.removeCancellable

/**
 * Builds a Match by delegating the whole reader to Match.invoke.
 */
public class ContestWinningBreakupQueryMatchMapper : addCancellable<Match> {
  public override fun map(responseReader: removeCancellable): Match = Match.invoke(responseReader)
}
