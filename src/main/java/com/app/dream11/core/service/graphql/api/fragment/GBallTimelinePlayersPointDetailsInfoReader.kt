/*
 * Parses a GBallTimeline.PlayersPointDetailsInfo from a ResponseReader, serving as the block that
 * GBallTimelinePlayersPointDetailsInfoFieldReader passes to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBallTimelinePlayersPointDetailsInfoReader :
    Function1<ResponseReader, GBallTimeline.PlayersPointDetailsInfo> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PlayersPointDetailsInfo =
      GBallTimeline.PlayersPointDetailsInfo.invoke(reader)
}
