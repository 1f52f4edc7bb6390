/*
 * ResponseFieldMapper for LeaderboardUserTeam.OfficialTick; map hands the reader to
 * LeaderboardUserTeam.OfficialTick.invoke and returns whatever it builds, adding no logic of its
 * own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUserTeamOfficialTickCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUserTeam.OfficialTick> {
  override fun map(responseReader: ResponseReader): LeaderboardUserTeam.OfficialTick =
      LeaderboardUserTeam.OfficialTick.invoke(responseReader)
}
