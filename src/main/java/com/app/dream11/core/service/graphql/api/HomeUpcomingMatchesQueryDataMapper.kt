package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Data's companion invoke to ResponseFieldMapper; it does all the field parsing.
 */
class HomeUpcomingMatchesQueryDataMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Data =
      HomeUpcomingMatchesQuery.Data.invoke(responseReader)
}
