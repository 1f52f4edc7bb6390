package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Bowler attributes use Attributes, while batsmen use Attributes1; swapping them mismatches types.
 */
internal object BowlerAttributesReader : Function1<removeCancellable,
    CricketMiniScoreCardQuery.Attributes> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Attributes =
      CricketMiniScoreCardQuery.Attributes(reader)
}
