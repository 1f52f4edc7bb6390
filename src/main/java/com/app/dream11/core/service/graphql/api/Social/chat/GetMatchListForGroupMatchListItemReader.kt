/*
 * Builds one MatchList from a response reader via its companion factory; the match-list element
 * reader hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMatchListForGroupMatchListItemReader : (ResponseReader) ->
    MatchListForGroupQuery.MatchList {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.Companion.invoke(reader)
}
