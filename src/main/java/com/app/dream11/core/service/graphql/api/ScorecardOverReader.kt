package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Object reader building the Over nested inside a Scorecard.
 */
internal object ScorecardOverReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Over> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Over =
      CricketMiniScoreCardQuery.Over(reader)
}
