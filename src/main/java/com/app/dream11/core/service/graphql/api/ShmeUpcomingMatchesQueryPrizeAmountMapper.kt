/*
 * Gives PrizeAmount a ResponseFieldMapper form; map hands the reader unchanged to
 * PrizeAmount.invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryPrizeAmountMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(responseReader)
}
