/*
 * Stateless function object that builds a Squad1 from a reader positioned on a squad object, using
 * Squad1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1SquadReader : Function1<ResponseReader, Squad1> {
  override fun invoke(responseReader: ResponseReader): Squad1 = Squad1.invoke(
      responseReader
      )
}
