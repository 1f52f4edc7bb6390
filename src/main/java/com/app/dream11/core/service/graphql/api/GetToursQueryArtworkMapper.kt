package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Always constructs an Artwork, even though the declared result type is nullable.
 */
class GetToursQueryArtworkMapper : ResponseFieldMapper<GetToursQuery.Artwork?> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Artwork(responseReader)
}
