/*
 * Adapts TourPillsQuery.ContestSummary.invoke to ResponseFieldMapper, so a contest summary can be
 * read wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryContestSummaryMapper : ResponseFieldMapper<TourPillsQuery.ContestSummary> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.ContestSummary =
      TourPillsQuery.ContestSummary.invoke(responseReader)
}
