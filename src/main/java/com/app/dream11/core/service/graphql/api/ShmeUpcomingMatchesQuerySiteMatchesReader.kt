/*
 * Wraps Matches.invoke as a Function1, the same parse that the Matches mapper exposes through
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteMatchesReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Matches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
