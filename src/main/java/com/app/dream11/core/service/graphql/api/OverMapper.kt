/*
 * Apollo mapper that builds a CricketMiniScoreCardQuery.Over by passing the ResponseReader
 * straight to its constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OverMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Over> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Over =
      CricketMiniScoreCardQuery.Over(responseReader)
}
