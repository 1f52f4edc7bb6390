package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object OverBallsReader : Function1<removeCancellable.a_2, CricketMiniScoreCardQuery.Ball> {
  /**
   * Reads one ball element via BallReader; the cast throws on null or another type.
   */
  override fun invoke(reader: removeCancellable.a_2): CricketMiniScoreCardQuery.Ball =
      reader.`ah$a`(BallReader) as CricketMiniScoreCardQuery.Ball
}
