/*
 * ResponseFieldMapper for the LeaderboardUserTeam fragment; map forwards the reader unchanged to
 * LeaderboardUserTeam.invoke and returns the value it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUserTeamCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUserTeam> {
  override fun map(responseReader: ResponseReader): LeaderboardUserTeam =
      LeaderboardUserTeam.invoke(responseReader)
}
