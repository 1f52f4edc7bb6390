/*
 * Reads one Edge from a list item by handing EdgeItemReader to readObject, then casts to a
 * non-null Edge, so a null item throws on the cast.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryMatchesEdgesReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Edge =
      reader.readObject<MyMatchesCarouselQuery.Edge>(EdgeItemReader) as MyMatchesCarouselQuery.Edge
}
