/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.Batsmen by passing the ResponseReader
 * straight to its constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BatsmenMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Batsmen> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Batsmen =
      CricketMiniScoreCardQuery.Batsmen(responseReader)
}
