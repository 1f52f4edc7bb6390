/*
 * Apollo mapper that builds the CricketMiniScoreCardQuery.FetchMiniScoreCard object by passing the
 * ResponseReader straight to its constructor, which reads every field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchMiniScoreCardMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.FetchMiniScoreCard> {
  override
      fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.FetchMiniScoreCard =
      CricketMiniScoreCardQuery.FetchMiniScoreCard(responseReader)
}
