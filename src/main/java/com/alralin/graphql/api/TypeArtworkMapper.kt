package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Type artwork is plain Artwork, while consent uses Artwork2 and know-more uses Artwork1.
 */
internal object TypeArtworkMapper : Function1<Reader, Artwork> {
  override operator fun invoke(reader: Reader): Artwork = Artwork.invoke(reader)
}
