/*
 * A function object that builds a WeeklyLeaderboard from a nested object's response reader by
 * delegating to GetWeeklyLeaderboardQuery.WeeklyLeaderboard.invoke.
 */
package com.app.dream11.core.service.graphql.api

internal object TourWeeklyLeaderboardReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.WeeklyLeaderboard> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.WeeklyLeaderboard = GetWeeklyLeaderboardQuery.WeeklyLeaderboard.invoke(reader)
}
