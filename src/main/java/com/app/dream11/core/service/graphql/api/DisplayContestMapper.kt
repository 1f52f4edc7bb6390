/*
 * The map method holds no state and reads nothing itself, and it passes the reader unchanged to
 * the DisplayContest constructor, which consumes the response fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the DisplayContest reader constructor to the ResponseFieldMapper interface.
 */
class DisplayContestMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayContest> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayContest =
      ShmeUpcomingMatchesQuery.DisplayContest(responseReader)
}
