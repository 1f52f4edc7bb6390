package com.app.dream11.core.service.graphql.api.Social.chat

import o.RatingCompat.StarStyle

// Reads one list element as an object using the item reader.
internal object GetMatchListForGroupMatchListReader : (StarStyle.values) ->
    MatchListForGroupQuery.MatchList? {
  /**
   * The nullable cast lets a null list element come back as null.
   */
  override fun invoke(reader: StarStyle.values): MatchListForGroupQuery.MatchList? =
      reader.`$values`(
      GetMatchListForGroupMatchListItemReader) as MatchListForGroupQuery.MatchList?
}
