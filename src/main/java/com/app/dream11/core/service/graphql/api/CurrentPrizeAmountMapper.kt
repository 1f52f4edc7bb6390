/*
 * Maps a response object to CurrentPrizeAmount through the ResponseFieldMapper interface, leaving
 * the parsing to the CurrentPrizeAmount constructor, which takes the reader as it is.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentPrizeAmountMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount(responseReader)
}
