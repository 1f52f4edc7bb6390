package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object ScorecardBatsmenReader : Function1<ResponseListReader,
    CricketMiniScoreCardQuery.Batsmen> {
  /**
   * Reads one batsman element via BatsmenReader; the cast throws on null or another type.
   */
  override fun invoke(reader: ResponseListReader): CricketMiniScoreCardQuery.Batsmen =
      reader.readObject(BatsmenReader) as CricketMiniScoreCardQuery.Batsmen
}
