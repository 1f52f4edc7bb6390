/*
 * Reads each TourPillMatch list element by opening it as an object and handing its reader to
 * TourPillsTourPillMatchReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.TourPillMatch
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillsTourPillMatchesReader : (ResponseReader.ListItemReader) -> TourPillMatch {
  override operator fun invoke(reader: ResponseReader.ListItemReader): TourPillMatch =
      reader.readObject(TourPillsTourPillMatchReader)
}
