/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.Bowler by passing the ResponseReader
 * straight to its constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BowlerMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Bowler> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Bowler =
      CricketMiniScoreCardQuery.Bowler(responseReader)
}
