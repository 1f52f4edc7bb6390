/*
 * Builds a Flag2 from a response reader by handing it to the Flag2 companion's invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Flag2 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag2 =
      ShmeUpcomingMatchesQuery.Flag2.invoke(
      reader
      )
}
