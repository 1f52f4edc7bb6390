/*
 * Builds an Edge from an object-level response reader via Edge.invoke; UsersEdgeObjectReader
 * supplies that reader for each list element.
 */
package com.app.dream11.core.service.graphql.api

internal object UsersEdgeReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.Edge> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Edge = GetWeeklyLeaderboardQuery.Edge.invoke(reader)
}
