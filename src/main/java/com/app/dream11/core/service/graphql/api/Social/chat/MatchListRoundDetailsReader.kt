/*
 * Builds the RoundDetails value from a response reader, delegating to RoundDetails' companion
 * factory with the same reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListRoundDetailsReader : (ResponseReader) -> MatchListForGroupQuery.RoundDetails {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.Companion.invoke(reader)
}
