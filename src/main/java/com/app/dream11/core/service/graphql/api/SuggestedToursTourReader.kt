/*
 * Creates a Tour2 from the reader's current object by passing the reader to the Tour2 companion
 * invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestedToursTourReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Tour2 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour2 =
      ShmeUpcomingMatchesQuery.Tour2.invoke(
      reader
      )
}
