package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

internal object Squad2FlagObjectReader: (ResponseReader.values) -> ShmeUpcomingMatchesQuery.Flag2? {
  /**
   * Result is nullable even though Squad2FlagReader itself returns a non-null Flag2.
   */
  public override operator fun invoke(reader: ResponseReader.values):
      ShmeUpcomingMatchesQuery.Flag2? {
    // Reads the nested flag object.
    return reader.`$values`(Squad2FlagReader)
  }
}
