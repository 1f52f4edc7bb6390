/*
 * ResponseFieldMapper for LeaderboardUserTeam.User; map passes the response reader straight to
 * LeaderboardUserTeam.User.invoke and returns the resulting User.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUserTeamUserCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUserTeam.User> {
  override fun map(responseReader: ResponseReader): LeaderboardUserTeam.User =
      LeaderboardUserTeam.User.invoke(responseReader)
}
