/*
 * Stateless function object that builds a Tour1 from a reader positioned on a tour object, using
 * Tour1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Tour1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1TourReader : Function1<ResponseReader, Tour1> {
  override fun invoke(responseReader: ResponseReader): Tour1 = Tour1.invoke(
      responseReader
      )
}
