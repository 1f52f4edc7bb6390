package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import o.`RatingCompat$StarStyle`.values as ObjectFieldReader

internal object Data1ArtworkObjectReader : Function1<ObjectFieldReader, Artwork> {
  /**
   * Passes Data1ArtworkFieldReader to $values and returns whatever Artwork it yields.
   */
  override fun invoke(reader: ObjectFieldReader): Artwork =
      reader.`$values`(Data1ArtworkFieldReader)
}
