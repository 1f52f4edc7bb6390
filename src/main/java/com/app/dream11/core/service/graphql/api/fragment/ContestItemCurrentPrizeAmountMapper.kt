package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for CurrentPrizeAmount; the mapped value may be null.
 */
class ContestItemCurrentPrizeAmountMapper : ResponseMapper<ContestItem.CurrentPrizeAmount?> {
  override fun map(responseReader: ResponseReader): ContestItem.CurrentPrizeAmount?
      = ContestItem.CurrentPrizeAmount.invoke(responseReader)
}
