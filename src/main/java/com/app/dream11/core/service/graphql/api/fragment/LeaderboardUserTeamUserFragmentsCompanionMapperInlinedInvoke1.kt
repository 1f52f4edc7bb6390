/*
 * ResponseFieldMapper for the fragments held by LeaderboardUserTeam.User; map passes the reader to
 * LeaderboardUserTeam.User.Fragments.invoke and returns the Fragments value it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderboardUserTeamUserFragmentsCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<LeaderboardUserTeam.User.Fragments> {
  override fun map(responseReader: ResponseReader): LeaderboardUserTeam.User.Fragments =
      LeaderboardUserTeam.User.Fragments.invoke(responseReader)
}
