/*
 * Adapts the companion invoke of CurrentPrizeAmount to ResponseFieldMapper as one shared instance,
 * which CurrentPrizeAmount.Mapper() returns.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object BasicContestDetailsCurrentPrizeAmountMapper : ResponseFieldMapper<BasicContestDetails.CurrentPrizeAmount> {
  public override fun map(responseReader: ResponseReader): BasicContestDetails.CurrentPrizeAmount =
      BasicContestDetails.CurrentPrizeAmount.Companion.invoke(responseReader)
}
