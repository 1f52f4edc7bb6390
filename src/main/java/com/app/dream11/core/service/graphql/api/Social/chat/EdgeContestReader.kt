/*
 * Builds the Contest nested under an edge from a response reader by delegating to Contest's
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeContestReader : (ResponseReader) -> MatchListForGroupQuery.Contest {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.Companion.invoke(reader)
}
