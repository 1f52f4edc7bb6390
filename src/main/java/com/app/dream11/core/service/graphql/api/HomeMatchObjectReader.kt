/*
 * Reads one list element as a nested object and builds a HomeMatch from that element's reader
 * through HomeMatchReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeMatchObjectReader : Function1<ResponseReader.ListItemReader,
    HomeUpcomingMatchesQuery.HomeMatch> {
  override operator fun invoke(reader: ResponseReader.ListItemReader):
      HomeUpcomingMatchesQuery.HomeMatch = reader.readObject {
    HomeMatchReader.invoke(it)
  }
}
