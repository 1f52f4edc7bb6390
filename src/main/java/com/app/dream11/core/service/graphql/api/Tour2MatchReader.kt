/*
 * Builds a Match1 from a response reader by passing it to the Match1 companion invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Tour2MatchReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Match1 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Match1 =
      ShmeUpcomingMatchesQuery.Match1.invoke(
      reader
      )
}
