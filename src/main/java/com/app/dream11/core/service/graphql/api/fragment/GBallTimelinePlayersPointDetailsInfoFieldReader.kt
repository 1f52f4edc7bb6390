/*
 * Reads one list element as a GBallTimeline.PlayersPointDetailsInfo, handing the element's nested
 * object to GBallTimelinePlayersPointDetailsInfoReader, which does the actual parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GBallTimelinePlayersPointDetailsInfoFieldReader :
    Function1<ListItemReader, GBallTimeline.PlayersPointDetailsInfo> {
  override fun invoke(reader: ListItemReader): GBallTimeline.PlayersPointDetailsInfo =
      reader.readObject<GBallTimeline.PlayersPointDetailsInfo>(GBallTimelinePlayersPointDetailsInfoReader)
}
