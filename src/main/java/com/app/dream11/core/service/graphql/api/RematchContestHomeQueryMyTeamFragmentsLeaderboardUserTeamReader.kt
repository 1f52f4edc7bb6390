/*
 * Exposes LeaderboardUserTeam.invoke, not LeaderboardUsersTeam, as a ResponseReader function, so
 * the MyTeam fragment can be read by reader-function callers.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.LeaderboardUserTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryMyTeamFragmentsLeaderboardUserTeamReader : (ResponseReader) -> LeaderboardUserTeam {
  override fun invoke(reader: ResponseReader) = LeaderboardUserTeam.invoke(reader)
}
