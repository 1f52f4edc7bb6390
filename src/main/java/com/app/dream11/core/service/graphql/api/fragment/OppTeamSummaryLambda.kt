/*
 * Function object that reads an OppTeamSummary from a ResponseReader through its companion invoke,
 * for places that expect a reader function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OppTeamSummaryLambda : Function1<ResponseReader,
    GRecentCommonMatch.OppTeamSummary> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.OppTeamSummary =
      GRecentCommonMatch.OppTeamSummary.invoke(reader)
}
