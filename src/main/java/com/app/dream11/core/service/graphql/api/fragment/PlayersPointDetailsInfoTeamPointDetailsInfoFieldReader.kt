package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Pairs ah$a with PlayersPointDetailsInfoTeamPointDetailsInfoReader so nested TeamPointDetailsInfo
 * objects share its parse.
 */
internal object PlayersPointDetailsInfoTeamPointDetailsInfoFieldReader :
    Function1<ResponseListReader, GBallTimeline.TeamPointDetailsInfo> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.TeamPointDetailsInfo =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo>(PlayersPointDetailsInfoTeamPointDetailsInfoReader)
}
