package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Match
import o.removeCancellable

/**
 * Function object reading the Match under Data; delegates to Match.invoke.
 */
internal object ContestWinningBreakupQueryDataMatchReader : (removeCancellable) -> Match {
  public override fun invoke(reader: removeCancellable): Match {
    return Match.invoke(reader)
  }
}
