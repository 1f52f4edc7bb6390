package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Each call builds a new Bowler straight from the given reader.
 */
class BowlerMapper : addCancellable<CricketMiniScoreCardQuery.Bowler> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Bowler =
      CricketMiniScoreCardQuery.Bowler(responseReader)
}
