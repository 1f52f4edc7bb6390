/*
 * Reads one element of a list field as a GBallTimeline.TeamPointDetailsInfo2, letting
 * AggregatedEventTeamPointDetailsInfoReader parse the nested object that the element holds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AggregatedEventTeamPointDetailsInfoFieldReader :
    Function1<ListItemReader, GBallTimeline.TeamPointDetailsInfo2> {
  override fun invoke(reader: ListItemReader): GBallTimeline.TeamPointDetailsInfo2 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo2>(AggregatedEventTeamPointDetailsInfoReader)
}
