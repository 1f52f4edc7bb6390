/*
 * Inner step of OfficialTick list reading: given an element's object reader, it builds the value
 * through LeaderboardUserTeam.OfficialTick.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUserTeamUserCompanionInvoke1OfficialTick11 : Function1<ResponseReader,
    LeaderboardUserTeam.OfficialTick> {
  override fun invoke(reader: ResponseReader): LeaderboardUserTeam.OfficialTick =
      LeaderboardUserTeam.OfficialTick.invoke(reader)
}
