/*
 * Reads one element of the hall-of-fame tours list by asking the list-item reader for a nested
 * object and building it with the Tour reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchHallOfFameToursQueryHallOfFameTours : Function1<ResponseReader.ListItemReader,
    FetchHallOfFameToursQuery.Tour> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchHallOfFameToursQuery.Tour =
      reader.readObject(FetchHallOfFameToursQueryHallOfFameTourReader) as
      FetchHallOfFameToursQuery.Tour
}
