/*
 * Reads one list element as a nested object, passing that element's reader to
 * HomeUpcomingMatchesQueryFlagReader to build a Flag.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagObjectReader : Function1<ResponseReader.ListItemReader,
    HomeUpcomingMatchesQuery.Flag> {
  override operator fun invoke(reader: ResponseReader.ListItemReader):
      HomeUpcomingMatchesQuery.Flag = reader.readObject {
    HomeUpcomingMatchesQueryFlagReader.invoke(it)
  }
}
