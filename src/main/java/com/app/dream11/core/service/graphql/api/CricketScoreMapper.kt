package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Each call builds a new CricketScore straight from the given reader.
 */
class CricketScoreMapper : addCancellable<CricketMiniScoreCardQuery.CricketScore> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.CricketScore =
      CricketMiniScoreCardQuery.CricketScore(responseReader)
}
