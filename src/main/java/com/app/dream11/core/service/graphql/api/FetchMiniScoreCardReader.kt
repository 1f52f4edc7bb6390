package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Object reader for the fetchMiniScoreCard field, delegating to its constructor.
 */
internal object FetchMiniScoreCardReader : Function1<removeCancellable,
    CricketMiniScoreCardQuery.FetchMiniScoreCard> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.FetchMiniScoreCard =
      CricketMiniScoreCardQuery.FetchMiniScoreCard(reader)
}
