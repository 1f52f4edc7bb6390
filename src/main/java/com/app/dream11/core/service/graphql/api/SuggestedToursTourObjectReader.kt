/*
 * Reads one Tour2 element from the suggested tours list by opening it as an object and letting
 * SuggestedToursTourReader parse it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestedToursTourObjectReader: (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Tour2 {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Tour2 {
    // Reads the nested tour object.
    return reader.readObject(SuggestedToursTourReader)
  }
}
