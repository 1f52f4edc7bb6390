package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless ResponseFieldMapper adapter for PrizeAmount; the mapped value may be null.
 */
class ContestItemPrizeAmountMapper : ResponseFieldMapper<ContestItem.PrizeAmount?> {
  override fun map(responseReader: ResponseReader): ContestItem.PrizeAmount?
      = ContestItem.PrizeAmount.invoke(responseReader)
}
