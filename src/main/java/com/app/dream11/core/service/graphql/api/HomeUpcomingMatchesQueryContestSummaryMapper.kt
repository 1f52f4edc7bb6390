/*
 * Exposes the upcoming-matches contest summary parser as an Apollo ResponseFieldMapper, so a
 * reader yields a typed ContestSummary with no cast.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQueryContestSummaryMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.ContestSummary> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.ContestSummary =
      HomeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
