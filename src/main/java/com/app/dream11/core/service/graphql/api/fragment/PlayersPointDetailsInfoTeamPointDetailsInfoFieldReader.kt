/*
 * Reads one list element as a GBallTimeline.TeamPointDetailsInfo, delegating the element's nested
 * object to PlayersPointDetailsInfoTeamPointDetailsInfoReader for parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PlayersPointDetailsInfoTeamPointDetailsInfoFieldReader :
    Function1<ListItemReader, GBallTimeline.TeamPointDetailsInfo> {
  override fun invoke(reader: ListItemReader): GBallTimeline.TeamPointDetailsInfo =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo>(PlayersPointDetailsInfoTeamPointDetailsInfoReader)
}
