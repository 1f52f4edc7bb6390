/*
 * Turns a response reader into the Artwork of GetSavedCardDetailQuery by passing it unchanged to
 * Artwork.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeArtworkMapper : Function1<ResponseReader, Artwork> {
  override operator fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
