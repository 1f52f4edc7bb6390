/*
 * Adapts Apollo's ResponseFieldMapper to PageInfo by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.PageInfo.invoke for construction.
 */
package com.app.dream11.core.service.graphql.api

class PageInfoFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.PageInfo> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.PageInfo = GetWeeklyLeaderboardQuery.PageInfo.invoke(responseReader)
}
