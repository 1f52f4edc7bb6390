package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Nested PlayersPointDetailsInfo objects go through ah$a, and
 * GBallTimelinePlayersPointDetailsInfoReader does the parse.
 */
internal object GBallTimelinePlayersPointDetailsInfoFieldReader :
    Function1<ResponseListReader, GBallTimeline.PlayersPointDetailsInfo> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.PlayersPointDetailsInfo =
      reader.readObject<GBallTimeline.PlayersPointDetailsInfo>(GBallTimelinePlayersPointDetailsInfoReader)
}
