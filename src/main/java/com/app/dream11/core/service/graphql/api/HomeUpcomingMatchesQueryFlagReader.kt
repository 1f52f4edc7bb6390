/*
 * Function-typed wrapper around Flag.invoke, which FlagObjectReader calls with the reader for each
 * list element's object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeUpcomingMatchesQueryFlagReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Flag> {
  override operator fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Flag =
      HomeUpcomingMatchesQuery.Flag.invoke(reader)
}
