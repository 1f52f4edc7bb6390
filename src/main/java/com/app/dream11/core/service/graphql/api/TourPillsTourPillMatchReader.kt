/*
 * Creates a TourPillMatch from a ResponseReader; the TourPillMatch constructor does the field
 * reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourPillMatch
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillsTourPillMatchReader : (ResponseReader) -> TourPillMatch {
  override operator fun invoke(reader: ResponseReader): TourPillMatch = TourPillMatch(reader)
}
