/*
 * Exposes Edge1.invoke as a ResponseReader-to-Edge1 function, used by the edges list reader for
 * each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeams1EdgeItemReader : (ResponseReader) -> Edge1 {
  override fun invoke(reader: ResponseReader) = Edge1.invoke(reader)
}
