package com.app.dream11.core.service.graphql.api.Social.chat

import o.RatingCompat.StarStyle

// Reads one list element as an object using the item reader.
internal object MatchListEdgesReader : (StarStyle.values) -> MatchListForGroupQuery.Edge? {
  /**
   * The nullable cast lets a null edge element come back as null.
   */
  override fun invoke(reader: StarStyle.values): MatchListForGroupQuery.Edge? =
      reader.`$values`(MatchListEdgeItemReader) as MatchListForGroupQuery.Edge?
}
