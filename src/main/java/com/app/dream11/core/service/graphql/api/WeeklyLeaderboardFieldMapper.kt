/*
 * Adapts Apollo's ResponseFieldMapper to WeeklyLeaderboard by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.WeeklyLeaderboard.invoke for construction.
 */
package com.app.dream11.core.service.graphql.api

class WeeklyLeaderboardFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.WeeklyLeaderboard> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.WeeklyLeaderboard = GetWeeklyLeaderboardQuery.WeeklyLeaderboard.invoke(responseReader)
}
