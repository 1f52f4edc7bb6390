package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object SquadCricketScoreReader : Function1<removeCancellable.a_2,
    CricketMiniScoreCardQuery.CricketScore> {
  /**
   * Reads one score element via CricketScoreReader; the cast throws on null or another type.
   */
  override fun invoke(reader: removeCancellable.a_2): CricketMiniScoreCardQuery.CricketScore =
      reader.`ah$a`(CricketScoreReader) as CricketMiniScoreCardQuery.CricketScore
}
