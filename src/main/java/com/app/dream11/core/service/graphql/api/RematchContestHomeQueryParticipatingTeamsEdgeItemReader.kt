/*
 * Exposes Edge.invoke as a ResponseReader-to-Edge function, used by the edges list reader for each
 * element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeamsEdgeItemReader : (ResponseReader) -> Edge {
  override fun invoke(reader: ResponseReader) = Edge.invoke(reader)
}
