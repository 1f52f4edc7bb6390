/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.Scorecard by passing the ResponseReader
 * straight to its constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ScorecardMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Scorecard> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Scorecard =
      CricketMiniScoreCardQuery.Scorecard(responseReader)
}
