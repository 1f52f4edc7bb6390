package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts the CustomMatches constructor to the ResponseMapper interface used by readers.
 */
class CustomMatchesMapper : ResponseMapper<ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches(responseReader)
}
