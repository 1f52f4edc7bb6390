package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Delegates to Site's companion invoke and adds no parsing of its own.
 */
class ShmeUpcomingMatchesQuerySiteMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
