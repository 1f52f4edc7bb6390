/*
 * Wraps GBallTimeline's companion invoke as a singleton Function1, so code that needs a reader
 * function can build a GBallTimeline from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GBallTimeline
import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryAsBallTimelineFragmentsGBallTimelineReader :
  Function1<ResponseReader, GBallTimeline> {
  override fun invoke(reader: ResponseReader): GBallTimeline = GBallTimeline.invoke(reader)
}
