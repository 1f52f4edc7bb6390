/*
 * Builds TourTag for the response parser by handing the same reader to TourTag's companion invoke,
 * as a ResponseFieldMapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TourTagMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.TourTag> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.TourTag =
      ShmeUpcomingMatchesQuery.TourTag.invoke(responseReader)
}
