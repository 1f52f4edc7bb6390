package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Builds the query's Data result from whichever reader it is given.
 */
class ShmeUpcomingMatchesQueryDataMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data(responseReader)
}
