/*
 * Function object that reads a BestUserTeam from a ResponseReader through its companion invoke,
 * for places that expect a reader function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object YouTeamSummaryBestUserTeamLambda : Function1<ResponseReader,
    GRecentCommonMatch.BestUserTeam> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam =
      GRecentCommonMatch.BestUserTeam.invoke(reader)
}
