package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object SquadsReader : Function1<removeCancellable.a_2, CricketMiniScoreCardQuery.Squad> {
  /**
   * Reads one list element via SquadReader; the cast throws on null or another type.
   */
  override fun invoke(reader: removeCancellable.a_2): CricketMiniScoreCardQuery.Squad =
      reader.`ah$a`(SquadReader) as CricketMiniScoreCardQuery.Squad
}
