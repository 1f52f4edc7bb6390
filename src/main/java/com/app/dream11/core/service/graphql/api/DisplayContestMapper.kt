package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts the DisplayContest reader constructor to the ResponseMapper interface.
 */
class DisplayContestMapper : ResponseMapper<ShmeUpcomingMatchesQuery.DisplayContest> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayContest =
      ShmeUpcomingMatchesQuery.DisplayContest(responseReader)
}
