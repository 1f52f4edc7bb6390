/*
 * ResponseFieldMapper for LeaderboardUserTeam.WinningAmount; map forwards the reader to
 * LeaderboardUserTeam.WinningAmount.invoke and returns the amount object it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUserTeamWinningAmountCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUserTeam.WinningAmount> {
  override fun map(responseReader: ResponseReader): LeaderboardUserTeam.WinningAmount =
      LeaderboardUserTeam.WinningAmount.invoke(responseReader)
}
