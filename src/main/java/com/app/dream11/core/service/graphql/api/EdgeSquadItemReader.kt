package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses one Squad; ShmeUpcomingMatchesQueryEdgeSquadsReader calls this for every list element.
 */
internal object EdgeSquadItemReader : Function1<ResponseReader, Squad> {
  public override fun invoke(reader: ResponseReader): Squad = Squad.invoke(reader)
}
