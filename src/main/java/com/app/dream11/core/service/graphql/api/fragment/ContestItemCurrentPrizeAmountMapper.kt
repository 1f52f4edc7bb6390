package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for CurrentPrizeAmount; the mapped value may be null.
 */
class ContestItemCurrentPrizeAmountMapper : ResponseFieldMapper<ContestItem.CurrentPrizeAmount?> {
  override fun map(responseReader: ResponseReader): ContestItem.CurrentPrizeAmount?
      = ContestItem.CurrentPrizeAmount.invoke(responseReader)
}
