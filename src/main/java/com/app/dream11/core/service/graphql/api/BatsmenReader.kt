/*
 * Function object that builds a Batsmen from a ResponseReader; ScorecardBatsmenReader passes it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BatsmenReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Batsmen> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Batsmen =
      CricketMiniScoreCardQuery.Batsmen(reader)
}
