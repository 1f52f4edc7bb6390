/*
 * Reads one element of the Edge1 list: readObject opens that element as a nested object and passes
 * its reader on to the Edge1 item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeams1EdgesReader : (ResponseReader.ListItemReader) -> Edge1 {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject<Edge1> { RematchContestHomeQueryParticipatingTeams1EdgeItemReader.invoke(it) }
}
