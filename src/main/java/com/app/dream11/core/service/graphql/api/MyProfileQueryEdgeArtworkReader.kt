package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item through MyProfileQueryArtworkReader; if readObject yields null, the cast throws.
 */
internal object MyProfileQueryEdgeArtworkReader : Function1<ResponseReader.ListItemReader, Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): Artwork =
      reader.readObject(MyProfileQueryArtworkReader) as Artwork
}
