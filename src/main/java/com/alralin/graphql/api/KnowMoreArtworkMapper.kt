package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Know-more artwork is Artwork1, while consent uses Artwork2 and Type uses Artwork.
 */
internal object KnowMoreArtworkMapper : Function1<Reader, Artwork1> {
  override operator fun invoke(reader: Reader): Artwork1 = Artwork1.invoke(reader)
}
