package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object SquadCricketScoreReader : Function1<ResponseListReader,
    CricketMiniScoreCardQuery.CricketScore> {
  /**
   * Reads one score element via CricketScoreReader; the cast throws on null or another type.
   */
  override fun invoke(reader: ResponseListReader): CricketMiniScoreCardQuery.CricketScore =
      reader.readObject(CricketScoreReader) as CricketMiniScoreCardQuery.CricketScore
}
