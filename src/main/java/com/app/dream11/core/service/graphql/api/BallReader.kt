package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Builds one Ball from its object reader; used per element by OverBallsReader.
 */
internal object BallReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Ball> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Ball =
      CricketMiniScoreCardQuery.Ball(reader)
}
