package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Batsmen attributes are built as Attributes1; Attributes belongs to the bowler instead.
 */
internal object BatsmenAttributesReader : Function1<removeCancellable,
    CricketMiniScoreCardQuery.Attributes1> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Attributes1 =
      CricketMiniScoreCardQuery.Attributes1(reader)
}
