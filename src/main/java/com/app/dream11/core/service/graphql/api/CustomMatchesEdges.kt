/*
 * Reads each list item as a nested object and lets CustomMatchesEdges1 build the Edge1 from that
 * object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomMatchesEdges : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge1 =
      reader.readObject(CustomMatchesEdges1) as ShmeUpcomingMatchesQuery.Edge1
}
