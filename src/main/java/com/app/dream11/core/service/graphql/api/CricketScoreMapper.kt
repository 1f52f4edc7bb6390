/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.CricketScore by passing the ResponseReader
 * straight to its constructor, keeping no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CricketScoreMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.CricketScore> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.CricketScore =
      CricketMiniScoreCardQuery.CricketScore(responseReader)
}
