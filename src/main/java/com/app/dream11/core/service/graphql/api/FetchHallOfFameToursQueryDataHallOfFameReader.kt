/*
 * Exposes FetchHallOfFameToursQuery.HallOfFame's reader-based factory as a Function1 object, so it
 * can be passed wherever a plain reader function is accepted.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchHallOfFameToursQueryDataHallOfFameReader : Function1<ResponseReader,
    FetchHallOfFameToursQuery.HallOfFame> {
  override fun invoke(reader: ResponseReader): FetchHallOfFameToursQuery.HallOfFame =
      FetchHallOfFameToursQuery.HallOfFame.invoke(reader)
}
