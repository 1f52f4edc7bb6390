/*
 * Adapts HomeUpcomingMatchesQuery.Site to Apollo's ResponseFieldMapper, so each map call builds a
 * Site by passing the reader to Site.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQuerySiteFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Site =
      HomeUpcomingMatchesQuery.Site.invoke(responseReader)
}
