package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import o.`RatingCompat$StarStyle` as FieldReader

/**
 * Stateless singleton that converts a field reader into Artwork via its companion.
 */
internal object Data1ArtworkFieldReader : Function1<FieldReader, Artwork> {
  override fun invoke(reader: FieldReader): Artwork = Artwork.invoke(reader)
}
