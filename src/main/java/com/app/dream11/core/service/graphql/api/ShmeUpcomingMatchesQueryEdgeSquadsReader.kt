/*
 * Reads one element of a squads list as a nested object, parsing it with EdgeSquadItemReader and
 * casting the result to Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeSquadsReader : Function1<ResponseReader.ListItemReader, Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Squad = reader.readObject(EdgeSquadItemReader)
      as Squad
}
