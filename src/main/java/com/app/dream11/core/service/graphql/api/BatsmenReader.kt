package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Builds one Batsmen from its object reader; used per element by ScorecardBatsmenReader.
 */
internal object BatsmenReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Batsmen> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Batsmen =
      CricketMiniScoreCardQuery.Batsmen(reader)
}
