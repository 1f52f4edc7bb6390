/*
 * Adapts ShmeUpcomingMatchesQuery.Amount to Apollo's ResponseFieldMapper interface by handing the
 * given reader straight to Amount, which does the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryAmountMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Amount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount(responseReader)
}
