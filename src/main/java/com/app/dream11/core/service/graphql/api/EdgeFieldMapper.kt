/*
 * Adapts Apollo's ResponseFieldMapper to Edge by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.Edge.invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api

class EdgeFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.Edge> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Edge = GetWeeklyLeaderboardQuery.Edge.invoke(responseReader)
}
