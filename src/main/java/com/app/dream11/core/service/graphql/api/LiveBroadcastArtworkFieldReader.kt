/*
 * Supplies a list element reader for Artwork values, meant to be passed to a list read so that
 * every element becomes one Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each artwork list element as an object through ShmeUpcomingMatchesQueryLiveBroadcastArtworkReader.
 */
internal object LiveBroadcastArtworkFieldReader : Function1<ResponseReader.ListItemReader, Artwork> {
  /**
   * The result is whatever the nested reader builds from the element's object reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Artwork = reader
      .readObject(ShmeUpcomingMatchesQueryLiveBroadcastArtworkReader)
}
