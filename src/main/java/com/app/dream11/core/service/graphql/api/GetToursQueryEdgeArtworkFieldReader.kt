/*
 * Reads one artwork list element by opening it as an object and delegating to
 * GetToursQueryEdgeArtworkReader, which builds the Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryEdgeArtworkFieldReader : Function1<ResponseReader.ListItemReader,
    GetToursQuery.Artwork> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GetToursQuery.Artwork =
      reader.readObject(GetToursQueryEdgeArtworkReader)
}
