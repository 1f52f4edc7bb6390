/*
 * Provides the ResponseFieldMapper for AsEndOfOverSummaryTimeline. Map hands the ResponseReader
 * unchanged to the companion invoke of that type and returns its result, adding no logic.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryAsEndOfOverSummaryTimelineMapper :
  ResponseFieldMapper<FantasyCommentaryQuery.AsEndOfOverSummaryTimeline> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.AsEndOfOverSummaryTimeline =
      FantasyCommentaryQuery.AsEndOfOverSummaryTimeline.invoke(responseReader)
}
