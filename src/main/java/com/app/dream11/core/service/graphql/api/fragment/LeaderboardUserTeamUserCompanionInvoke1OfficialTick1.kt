/*
 * Reads a single list element as a LeaderboardUserTeam.OfficialTick: the list item reader opens
 * the element as an object and LeaderboardUserTeamUserCompanionInvoke1OfficialTick11 parses it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUserTeamUserCompanionInvoke1OfficialTick1 :
    Function1<ResponseReader.ListItemReader,
    LeaderboardUserTeam.OfficialTick> {
  override
      fun invoke(reader: ResponseReader.ListItemReader):
      LeaderboardUserTeam.OfficialTick = reader.readObject(LeaderboardUserTeamUserCompanionInvoke1OfficialTick11)
}
