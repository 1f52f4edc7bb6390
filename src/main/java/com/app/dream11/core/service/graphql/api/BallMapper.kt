package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Each call builds a new Ball straight from the given reader.
 */
class BallMapper : addCancellable<CricketMiniScoreCardQuery.Ball> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Ball =
      CricketMiniScoreCardQuery.Ball(responseReader)
}
