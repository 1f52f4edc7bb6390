package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Decodes an Edge through `$values`, and HomeMyMatchesCarouselQueryMatchesEdgeReader reads the inner object.
 */
internal object MatchesEdgesReader : Function1<ResponseReader.ListItemReader, HomeMyMatchesCarouselQuery.Edge> {
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeMyMatchesCarouselQuery.Edge =
      reader.readObject<HomeMyMatchesCarouselQuery.Edge>(HomeMyMatchesCarouselQueryMatchesEdgeReader)
}
