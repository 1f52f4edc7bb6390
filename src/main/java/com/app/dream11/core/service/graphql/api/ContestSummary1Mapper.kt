package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * ContestSummary1 is a different type from ContestSummary, so these mappers cannot be swapped.
 */
class ContestSummary1Mapper : ResponseMapper<ShmeUpcomingMatchesQuery.ContestSummary1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary1 =
      ShmeUpcomingMatchesQuery.ContestSummary1(responseReader)
}
