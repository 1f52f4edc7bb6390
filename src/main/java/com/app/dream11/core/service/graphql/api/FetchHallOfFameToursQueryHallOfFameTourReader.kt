/*
 * Wraps Tour's reader-based factory as a Function1 object; the tours list-item reader hands it to
 * readObject to build each element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchHallOfFameToursQueryHallOfFameTourReader : Function1<ResponseReader,
    FetchHallOfFameToursQuery.Tour> {
  override fun invoke(reader: ResponseReader): FetchHallOfFameToursQuery.Tour =
      FetchHallOfFameToursQuery.Tour.invoke(reader)
}
