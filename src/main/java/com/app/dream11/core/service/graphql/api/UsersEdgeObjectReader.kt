/*
 * Reads one Edge list element: readObject opens the element's nested object and hands its reader
 * to UsersEdgeReader for construction.
 */
package com.app.dream11.core.service.graphql.api

internal object UsersEdgeObjectReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, GetWeeklyLeaderboardQuery.Edge> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetWeeklyLeaderboardQuery.Edge = reader.readObject(UsersEdgeReader)
}
