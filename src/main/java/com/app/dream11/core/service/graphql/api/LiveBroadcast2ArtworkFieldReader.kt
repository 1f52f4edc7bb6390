/*
 * Reads one list element as an Artwork2 by opening it as an object and handing it to
 * LiveBroadcast2ArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast2ArtworkFieldReader : Function1<ResponseReader.ListItemReader, Artwork2> {
  override fun invoke(reader: ResponseReader.ListItemReader): Artwork2 = reader
      .readObject(LiveBroadcast2ArtworkReader)
}
