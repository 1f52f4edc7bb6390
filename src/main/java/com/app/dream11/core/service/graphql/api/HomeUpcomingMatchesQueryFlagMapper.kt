package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class HomeUpcomingMatchesQueryFlagMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Flag> {
  /**
   * Adapts Flag's companion invoke to ResponseFieldMapper; it does all the field parsing.
   */
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Flag =
      HomeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
