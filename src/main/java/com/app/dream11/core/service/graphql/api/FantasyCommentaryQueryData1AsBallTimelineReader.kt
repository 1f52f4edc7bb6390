/*
 * A singleton Function1 that builds an AsBallTimeline from a ResponseReader by calling its
 * companion invoke. It can be used wherever a reader function value is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryData1AsBallTimelineReader : Function1<ResponseReader,
    FantasyCommentaryQuery.AsBallTimeline> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.AsBallTimeline =
      FantasyCommentaryQuery.AsBallTimeline.invoke(reader)
}
