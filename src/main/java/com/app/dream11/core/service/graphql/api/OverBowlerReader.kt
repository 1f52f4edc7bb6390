/*
 * Function object that builds a Bowler from a ResponseReader, the same construction BowlerMapper
 * performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OverBowlerReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Bowler> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Bowler =
      CricketMiniScoreCardQuery.Bowler(reader)
}
