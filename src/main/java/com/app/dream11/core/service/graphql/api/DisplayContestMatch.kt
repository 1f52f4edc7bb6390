/*
 * Builds a Match from a nested object reader by calling the Match constructor with that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestMatch : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Match> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Match =
      ShmeUpcomingMatchesQuery.Match(reader)
}
