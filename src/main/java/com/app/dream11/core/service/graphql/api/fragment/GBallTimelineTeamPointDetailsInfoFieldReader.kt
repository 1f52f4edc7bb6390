/*
 * Reads one list element as a GBallTimeline.TeamPointDetailsInfo1, delegating the nested object to
 * GBallTimelineTeamPointDetailsInfoReader. The returned type is non-null, unlike the writer's
 * element type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GBallTimelineTeamPointDetailsInfoFieldReader :
    Function1<ListItemReader, GBallTimeline.TeamPointDetailsInfo1> {
  override fun invoke(reader: ListItemReader): GBallTimeline.TeamPointDetailsInfo1 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo1>(GBallTimelineTeamPointDetailsInfoReader)
}
