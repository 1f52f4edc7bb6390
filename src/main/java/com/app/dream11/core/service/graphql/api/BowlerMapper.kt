package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Each call builds a new Bowler straight from the given reader.
 */
class BowlerMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Bowler> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Bowler =
      CricketMiniScoreCardQuery.Bowler(responseReader)
}
