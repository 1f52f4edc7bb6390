package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CustomMatches constructor to the ResponseFieldMapper interface used by readers.
 */
class CustomMatchesMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches(responseReader)
}
