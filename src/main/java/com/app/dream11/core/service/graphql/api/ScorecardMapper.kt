package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Each call builds a new Scorecard straight from the given reader.
 */
class ScorecardMapper : addCancellable<CricketMiniScoreCardQuery.Scorecard> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Scorecard =
      CricketMiniScoreCardQuery.Scorecard(responseReader)
}
