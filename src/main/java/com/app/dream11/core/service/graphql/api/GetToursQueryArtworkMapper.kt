package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class GetToursQueryArtworkMapper : ResponseFieldMapper<GetToursQuery.Artwork> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Artwork(responseReader)
}
