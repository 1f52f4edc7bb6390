/*
 * Builds a GetToursQuery.Artwork from an object reader; GetToursQueryEdgeArtworkFieldReader calls
 * it for each artwork list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryEdgeArtworkReader : Function1<ResponseReader, GetToursQuery.Artwork>
    {
  override operator fun invoke(reader: ResponseReader): GetToursQuery.Artwork =
      GetToursQuery.Artwork(reader)
}
