/*
 * Adapts HomeUpcomingMatchesQuery.Tour to Apollo's ResponseFieldMapper by delegating each map call
 * to Tour.invoke with the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Tour> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Tour =
      HomeUpcomingMatchesQuery.Tour.invoke(responseReader)
}
