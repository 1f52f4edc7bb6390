/*
 * Function-typed wrapper around HomeMatch.invoke, which HomeMatchObjectReader calls to build each
 * HomeMatch from an object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeMatchReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.HomeMatch> {
  override operator fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.HomeMatch =
      HomeUpcomingMatchesQuery.HomeMatch.invoke(reader)
}
