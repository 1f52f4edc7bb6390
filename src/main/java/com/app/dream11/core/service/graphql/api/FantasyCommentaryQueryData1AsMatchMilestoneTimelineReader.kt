/*
 * A singleton Function1 that builds an AsMatchMilestoneTimeline by forwarding the ResponseReader
 * to that type's companion invoke. It can be used anywhere a reader function value is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryData1AsMatchMilestoneTimelineReader : Function1<ResponseReader,
    FantasyCommentaryQuery.AsMatchMilestoneTimeline> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.AsMatchMilestoneTimeline =
      FantasyCommentaryQuery.AsMatchMilestoneTimeline.invoke(reader)
}
