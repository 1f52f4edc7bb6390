package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * CurrentPrizeAmount parsing lives in its constructor; this class only adapts the interface.
 */
class CurrentPrizeAmountMapper : ResponseMapper<ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount(responseReader)
}
