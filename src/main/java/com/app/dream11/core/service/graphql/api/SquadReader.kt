package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Builds one Squad from its object reader; used per element by SquadsReader.
 */
internal object SquadReader : Function1<removeCancellable, CricketMiniScoreCardQuery.Squad> {
  override fun invoke(reader: removeCancellable): CricketMiniScoreCardQuery.Squad =
      CricketMiniScoreCardQuery.Squad(reader)
}
