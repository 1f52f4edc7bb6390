package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as an object using the item reader.
internal object MatchListEdgesReader : (ResponseReader.ListItemReader) -> MatchListForGroupQuery.Edge? {
  /**
   * The nullable cast lets a null edge element come back as null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.Edge? =
      reader.readObject(MatchListEdgeItemReader) as MatchListForGroupQuery.Edge?
}
