/*
 * Function object that builds a LeaderboardUsersTeam.User from a reader by delegating to
 * LeaderboardUsersTeam.User.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUsersTeamCompanionInvoke1User1 : Function1<ResponseReader,
    LeaderboardUsersTeam.User> {
  override fun invoke(reader: ResponseReader): LeaderboardUsersTeam.User =
      LeaderboardUsersTeam.User.invoke(reader)
}
