/*
 * Function object that builds a CricketScore from a ResponseReader; SquadCricketScoreReader passes
 * it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CricketScoreReader : Function1<ResponseReader,
    CricketMiniScoreCardQuery.CricketScore> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.CricketScore =
      CricketMiniScoreCardQuery.CricketScore(reader)
}
