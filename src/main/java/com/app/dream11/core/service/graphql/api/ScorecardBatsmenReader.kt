package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ScorecardBatsmenReader : Function1<removeCancellable.a_2,
    CricketMiniScoreCardQuery.Batsmen> {
  /**
   * Reads one batsman element via BatsmenReader; the cast throws on null or another type.
   */
  override fun invoke(reader: removeCancellable.a_2): CricketMiniScoreCardQuery.Batsmen =
      reader.`ah$a`(BatsmenReader) as CricketMiniScoreCardQuery.Batsmen
}
