/*
 * Function object that reads a BestUserTeam1 from a ResponseReader through its companion invoke,
 * for places that expect a reader function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OppTeamSummaryBestUserTeamLambda : Function1<ResponseReader,
    GRecentCommonMatch.BestUserTeam1> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam1 =
      GRecentCommonMatch.BestUserTeam1.invoke(reader)
}
