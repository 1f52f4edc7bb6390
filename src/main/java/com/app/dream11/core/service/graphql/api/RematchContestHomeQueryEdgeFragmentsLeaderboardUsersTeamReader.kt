/*
 * Exposes LeaderboardUsersTeam.invoke as a ResponseReader function, so the Edge fragment can be
 * read wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.LeaderboardUsersTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryEdgeFragmentsLeaderboardUsersTeamReader : (ResponseReader) -> LeaderboardUsersTeam {
  override fun invoke(reader: ResponseReader) = LeaderboardUsersTeam.invoke(reader)
}
