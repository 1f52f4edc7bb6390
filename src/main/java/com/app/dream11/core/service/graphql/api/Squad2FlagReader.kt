package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

/**
 * Non-null Flag2 result; Squad2FlagObjectReader passes this in for nested flags.
 */
internal object Squad2FlagReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Flag2 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag2 =
      ShmeUpcomingMatchesQuery.Flag2.Companion.invoke(
      reader
      )
}
