/*
 * Builds an Artwork from a ResponseReader via the companion invoke; Data1ArtworkObjectReader uses
 * it for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1ArtworkFieldReader : Function1<ResponseReader, Artwork> {
  override fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
