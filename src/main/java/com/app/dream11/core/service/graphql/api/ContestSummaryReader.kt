/*
 * Wraps the ContestSummary factory as a function object that builds one contest summary from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object ContestSummaryReader : Function1<ResponseReader, TourPillsQuery.ContestSummary> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.ContestSummary =
      TourPillsQuery.ContestSummary.invoke(reader)
}
