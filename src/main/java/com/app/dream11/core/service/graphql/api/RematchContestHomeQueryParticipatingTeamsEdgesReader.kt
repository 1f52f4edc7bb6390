/*
 * Reads one element of the Edge list: readObject opens that element as a nested object and passes
 * its reader on to the Edge item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeamsEdgesReader : (ResponseReader.ListItemReader) -> Edge {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject<Edge> { RematchContestHomeQueryParticipatingTeamsEdgeItemReader.invoke(it) }
}
