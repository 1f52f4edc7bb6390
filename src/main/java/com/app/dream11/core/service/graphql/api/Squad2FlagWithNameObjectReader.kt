package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

internal object Squad2FlagWithNameObjectReader:
    (ResponseReader.values) -> ShmeUpcomingMatchesQuery.FlagWithName2? {
  /**
   * Passes Squad2FlagWithNameReader, so the nested object is built by FlagWithName2's Companion.
   */
  public override operator fun invoke(reader: ResponseReader.values):
      ShmeUpcomingMatchesQuery.FlagWithName2? {
    // Reads the nested named flag object.
    return reader.`$values`(Squad2FlagWithNameReader)
  }
}
