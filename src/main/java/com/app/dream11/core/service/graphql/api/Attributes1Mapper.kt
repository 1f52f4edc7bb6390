/*
 * Builds a CricketMiniScoreCardQuery.Attributes1 for Apollo by passing the ResponseReader straight
 * to its constructor, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Attributes1Mapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Attributes1> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Attributes1 =
      CricketMiniScoreCardQuery.Attributes1(responseReader)
}
