/*
 * A function object that builds a Users value from a nested object's response reader by delegating
 * to GetWeeklyLeaderboardQuery.Users.invoke.
 */
package com.app.dream11.core.service.graphql.api

internal object WeeklyLeaderboardUsersReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.Users> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Users = GetWeeklyLeaderboardQuery.Users.invoke(reader)
}
