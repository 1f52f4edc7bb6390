package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as an object using the item reader.
internal object GetMatchListForGroupMatchListReader : (ResponseReader.ListItemReader) ->
    MatchListForGroupQuery.MatchList? {
  /**
   * The nullable cast lets a null list element come back as null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.MatchList? =
      reader.readObject(
      GetMatchListForGroupMatchListItemReader) as MatchListForGroupQuery.MatchList?
}
