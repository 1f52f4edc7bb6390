/*
 * A function object that builds a PageInfo from a nested object's response reader by delegating to
 * GetWeeklyLeaderboardQuery.PageInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api

internal object UsersPageInfoReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.PageInfo> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.PageInfo = GetWeeklyLeaderboardQuery.PageInfo.invoke(reader)
}
