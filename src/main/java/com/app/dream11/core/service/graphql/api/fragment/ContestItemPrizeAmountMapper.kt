package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Stateless ResponseMapper adapter for PrizeAmount; the mapped value may be null.
 */
class ContestItemPrizeAmountMapper : ResponseMapper<ContestItem.PrizeAmount?> {
  override fun map(responseReader: ResponseReader): ContestItem.PrizeAmount?
      = ContestItem.PrizeAmount.invoke(responseReader)
}
