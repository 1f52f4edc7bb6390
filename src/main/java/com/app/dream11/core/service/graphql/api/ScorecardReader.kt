package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Object reader building a Scorecard from the nested field's reader.
 */
internal object ScorecardReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Scorecard>
    {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Scorecard =
      CricketMiniScoreCardQuery.Scorecard(reader)
}
