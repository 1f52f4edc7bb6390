package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader as ObjectFieldReader

internal object Data1ArtworkObjectReader : Function1<ObjectFieldReader, Artwork> {
  /**
   * Passes Data1ArtworkFieldReader to $values and returns whatever Artwork it yields.
   */
  override fun invoke(reader: ObjectFieldReader): Artwork =
      reader.readObject(Data1ArtworkFieldReader)
}
