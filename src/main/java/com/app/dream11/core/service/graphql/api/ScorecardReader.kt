/*
 * Function object that builds a Scorecard from a ResponseReader, the same construction
 * ScorecardMapper performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScorecardReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Scorecard>
    {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Scorecard =
      CricketMiniScoreCardQuery.Scorecard(reader)
}
