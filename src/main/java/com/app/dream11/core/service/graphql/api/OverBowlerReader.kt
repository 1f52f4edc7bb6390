package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Object reader building the Bowler nested inside an Over.
 */
internal object OverBowlerReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Bowler> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Bowler =
      CricketMiniScoreCardQuery.Bowler(reader)
}
