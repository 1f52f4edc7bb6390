/*
 * A singleton Function1 that builds an AsEndOfOverSummaryTimeline by passing the ResponseReader to
 * that type's companion invoke. It can be used wherever a reader function value is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryData1AsEndOfOverSummaryTimelineReader : Function1<ResponseReader,
    FantasyCommentaryQuery.AsEndOfOverSummaryTimeline> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.AsEndOfOverSummaryTimeline =
      FantasyCommentaryQuery.AsEndOfOverSummaryTimeline.invoke(reader)
}
