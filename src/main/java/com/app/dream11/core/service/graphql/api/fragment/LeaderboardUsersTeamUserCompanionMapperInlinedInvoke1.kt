/*
 * ResponseFieldMapper for LeaderboardUsersTeam.User; map forwards the response reader unchanged to
 * LeaderboardUsersTeam.User.invoke and returns the resulting User.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUsersTeamUserCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUsersTeam.User> {
  override fun map(responseReader: ResponseReader): LeaderboardUsersTeam.User =
      LeaderboardUsersTeam.User.invoke(responseReader)
}
