/*
 * Provides the ResponseFieldMapper for AsMatchMilestoneTimeline. Map forwards the ResponseReader
 * unchanged to the companion invoke of that type and returns what it builds, adding nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryAsMatchMilestoneTimelineMapper :
  ResponseFieldMapper<FantasyCommentaryQuery.AsMatchMilestoneTimeline> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.AsMatchMilestoneTimeline =
      FantasyCommentaryQuery.AsMatchMilestoneTimeline.invoke(responseReader)
}
