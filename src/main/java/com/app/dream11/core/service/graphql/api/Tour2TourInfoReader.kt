/*
 * Parses a TourInfo object from a response reader by handing the reader to the TourInfo companion
 * invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Tour2TourInfoReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.TourInfo {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.TourInfo =
      ShmeUpcomingMatchesQuery.TourInfo.invoke(
      reader
      )
}
