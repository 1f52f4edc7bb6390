/*
 * Implements ResponseFieldMapper for AsBallTimeline. Map forwards the reader unchanged to the
 * companion invoke of AsBallTimeline, adds no logic and returns that result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryAsBallTimelineMapper : ResponseFieldMapper<FantasyCommentaryQuery.AsBallTimeline> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.AsBallTimeline =
      FantasyCommentaryQuery.AsBallTimeline.invoke(responseReader)
}
