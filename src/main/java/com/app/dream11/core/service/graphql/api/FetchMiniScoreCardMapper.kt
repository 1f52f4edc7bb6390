package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Mapper form of FetchMiniScoreCardReader, producing the same FetchMiniScoreCard instance type.
 */
class FetchMiniScoreCardMapper : addCancellable<CricketMiniScoreCardQuery.FetchMiniScoreCard> {
  override
      fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.FetchMiniScoreCard =
      CricketMiniScoreCardQuery.FetchMiniScoreCard(responseReader)
}
