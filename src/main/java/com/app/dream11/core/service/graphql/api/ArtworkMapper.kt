/*
 * Adapts Artwork parsing to Apollo's ResponseFieldMapper interface by handing each reader to
 * Artwork.invoke and returning the parsed object as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ArtworkMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Artwork.invoke(responseReader)
}
