package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Each call builds a new Batsmen straight from the given reader.
 */
class BatsmenMapper : addCancellable<CricketMiniScoreCardQuery.Batsmen> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Batsmen =
      CricketMiniScoreCardQuery.Batsmen(responseReader)
}
