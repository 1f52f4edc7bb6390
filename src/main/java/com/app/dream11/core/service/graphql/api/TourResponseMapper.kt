/*
 * Provides Apollo a mapper that reads a Tour from the response, and the Tour companion invoke
 * parses its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TourResponseMapper: ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour =
      ShmeUpcomingMatchesQuery.Tour.invoke(
          responseReader
      )
}
