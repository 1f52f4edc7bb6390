/*
 * Function object that reads a YouTeamSummary from a ResponseReader through its companion invoke,
 * for places that expect a reader function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object YouTeamSummaryLambda : Function1<ResponseReader,
    GRecentCommonMatch.YouTeamSummary> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.YouTeamSummary =
      GRecentCommonMatch.YouTeamSummary.invoke(reader)
}
