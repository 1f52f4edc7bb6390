/*
 * Function object that parses a LeaderboardUserTeam.WinningAmount from a response reader; all
 * field handling is left to LeaderboardUserTeam.WinningAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUserTeamCompanionInvoke1WinningAmount1 :
    Function1<ResponseReader, LeaderboardUserTeam.WinningAmount> {
  override fun invoke(reader: ResponseReader): LeaderboardUserTeam.WinningAmount =
      LeaderboardUserTeam.WinningAmount.invoke(reader)
}
