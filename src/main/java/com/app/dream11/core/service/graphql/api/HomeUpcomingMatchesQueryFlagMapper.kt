/*
 * Exposes the upcoming-matches Flag parser as an Apollo ResponseFieldMapper; each map call passes
 * the reader straight to Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQueryFlagMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Flag> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Flag =
      HomeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
