package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state, so one instance can be reused for every Amount read.
 */
class ShmeUpcomingMatchesQueryAmountMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Amount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount(responseReader)
}
