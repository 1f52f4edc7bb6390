/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.Ball by passing the ResponseReader
 * straight to its constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BallMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Ball> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Ball =
      CricketMiniScoreCardQuery.Ball(responseReader)
}
