/*
 * ResponseFieldMapper for the LeaderboardUsersTeam fragment; map hands the response reader to
 * LeaderboardUsersTeam.invoke and returns the value it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUsersTeamCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUsersTeam> {
  override fun map(responseReader: ResponseReader): LeaderboardUsersTeam =
      LeaderboardUsersTeam.invoke(responseReader)
}
