/*
 * Wraps Tour.invoke as a Function1 so a tour object can be parsed wherever a reader function is
 * expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeTourReader : Function1<ResponseReader, Tour> {
  public override fun invoke(reader: ResponseReader): Tour = Tour.invoke(reader)
}
