/*
 * Function object form of ContestSummary reading, delegating to ContestSummary.invoke, alongside
 * the ResponseFieldMapper class that wraps the same type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ContestSummary
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeContestSummaryReader : Function1<ResponseReader, ContestSummary> {
  public override fun invoke(reader: ResponseReader): ContestSummary = ContestSummary.invoke(reader)
}
