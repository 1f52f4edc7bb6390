package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object OverBallsReader : Function1<ResponseListReader, CricketMiniScoreCardQuery.Ball> {
  /**
   * Reads one ball element via BallReader; the cast throws on null or another type.
   */
  override fun invoke(reader: ResponseListReader): CricketMiniScoreCardQuery.Ball =
      reader.readObject(BallReader) as CricketMiniScoreCardQuery.Ball
}
