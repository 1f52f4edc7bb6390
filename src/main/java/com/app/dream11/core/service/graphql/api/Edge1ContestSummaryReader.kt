/*
 * Adapts ContestSummary1's reader-based factory into a plain singleton function, so it can be
 * passed wherever a ResponseReader-to-object lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ContestSummary1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1ContestSummaryReader : Function1<ResponseReader, ContestSummary1> {
  public override fun invoke(reader: ResponseReader): ContestSummary1 =
      ContestSummary1.invoke(reader)
}
