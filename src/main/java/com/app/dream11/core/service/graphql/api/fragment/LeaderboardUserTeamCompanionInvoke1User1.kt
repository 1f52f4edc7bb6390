/*
 * Function object that builds a LeaderboardUserTeam.User from a reader by delegating directly to
 * LeaderboardUserTeam.User.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUserTeamCompanionInvoke1User1 : Function1<ResponseReader,
    LeaderboardUserTeam.User> {
  override fun invoke(reader: ResponseReader): LeaderboardUserTeam.User =
      LeaderboardUserTeam.User.invoke(reader)
}
