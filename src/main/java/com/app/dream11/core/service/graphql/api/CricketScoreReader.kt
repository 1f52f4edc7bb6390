package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object CricketScoreReader : Function1<removeCancellable,
    CricketMiniScoreCardQuery.CricketScore> {
  /**
   * Builds one CricketScore from its object reader, used per element by SquadCricketScoreReader.
   */
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.CricketScore =
      CricketMiniScoreCardQuery.CricketScore(reader)
}
