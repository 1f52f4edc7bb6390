/*
 * Maps the query's top-level response into GetWeeklyLeaderboardQuery.Data by delegating the entire
 * reader to Data.invoke, which builds it.
 */
package com.app.dream11.core.service.graphql.api

class ResponseDataFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.Data> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Data = GetWeeklyLeaderboardQuery.Data.invoke(responseReader)
}
