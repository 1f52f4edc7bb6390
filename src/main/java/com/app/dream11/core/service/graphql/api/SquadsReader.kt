package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object SquadsReader : Function1<ResponseListReader, CricketMiniScoreCardQuery.Squad> {
  /**
   * Reads one list element via SquadReader; the cast throws on null or another type.
   */
  override fun invoke(reader: ResponseListReader): CricketMiniScoreCardQuery.Squad =
      reader.readObject(SquadReader) as CricketMiniScoreCardQuery.Squad
}
