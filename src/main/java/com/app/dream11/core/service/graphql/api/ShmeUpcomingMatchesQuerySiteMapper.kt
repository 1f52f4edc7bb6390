/*
 * Provides a ResponseFieldMapper for Site; map forwards the reader directly to Site.invoke and
 * returns the parsed Site.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQuerySiteMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
