/*
 * Builds a CricketMiniScoreCardQuery.Attributes for Apollo by passing the ResponseReader straight
 * to its constructor, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributesMapper : ResponseFieldMapper<CricketMiniScoreCardQuery.Attributes> {
  override fun map(responseReader: ResponseReader): CricketMiniScoreCardQuery.Attributes =
      CricketMiniScoreCardQuery.Attributes(responseReader)
}
