/*
 * Parses a GBallTimeline.TeamPointDetailsInfo from a ResponseReader. It is the block that
 * PlayersPointDetailsInfoTeamPointDetailsInfoFieldReader passes to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayersPointDetailsInfoTeamPointDetailsInfoReader :
    Function1<ResponseReader, GBallTimeline.TeamPointDetailsInfo> {
  override fun invoke(reader: ResponseReader): GBallTimeline.TeamPointDetailsInfo =
      GBallTimeline.TeamPointDetailsInfo.invoke(reader)
}
