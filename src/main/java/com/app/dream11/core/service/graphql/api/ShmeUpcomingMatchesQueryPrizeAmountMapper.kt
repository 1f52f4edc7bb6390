package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Delegates to PrizeAmount's companion invoke and adds no parsing of its own.
 */
class ShmeUpcomingMatchesQueryPrizeAmountMapper : ResponseMapper<ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(responseReader)
}
