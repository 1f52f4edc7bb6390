/*
 * Reads one list element as an Artwork1 by opening it as an object and handing it to
 * LiveBroadcast1ArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast1ArtworkFieldReader : Function1<ResponseReader.ListItemReader, Artwork1> {
  override fun invoke(reader: ResponseReader.ListItemReader): Artwork1 = reader
      .readObject(LiveBroadcast1ArtworkReader)
}
