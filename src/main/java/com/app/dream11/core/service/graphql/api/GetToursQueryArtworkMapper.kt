/*
 * Turns a ResponseReader positioned on an artwork object into a GetToursQuery.Artwork by handing
 * the reader to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQueryArtworkMapper : ResponseFieldMapper<GetToursQuery.Artwork> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Artwork(responseReader)
}
