/*
 * Function object that builds an Over from a ResponseReader, the same construction OverMapper
 * performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScorecardOverReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Over> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Over =
      CricketMiniScoreCardQuery.Over(reader)
}
