/*
 * A singleton Function1 that builds an AsLineupsTimeline from a ResponseReader through its
 * companion invoke. It can be passed where a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryData1AsLineupsTimelineReader : Function1<ResponseReader,
    FantasyCommentaryQuery.AsLineupsTimeline> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.AsLineupsTimeline =
      FantasyCommentaryQuery.AsLineupsTimeline.invoke(reader)
}
