/*
 * Builds TourInfo for the response parser by handing the same reader to TourInfo's companion
 * invoke, as a ResponseFieldMapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TourInfoMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.TourInfo> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.TourInfo =
      ShmeUpcomingMatchesQuery.TourInfo.invoke(responseReader)
}
