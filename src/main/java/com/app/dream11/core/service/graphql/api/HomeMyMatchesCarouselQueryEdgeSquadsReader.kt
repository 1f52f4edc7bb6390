package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Decodes a Squad through `$values`, and HomeMyMatchesCarouselQueryEdgeSquadReader reads the inner object.
 */
internal object HomeMyMatchesCarouselQueryEdgeSquadsReader : Function1<ResponseReader.ListItemReader, HomeMyMatchesCarouselQuery.Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeMyMatchesCarouselQuery.Squad =
      reader.readObject<HomeMyMatchesCarouselQuery.Squad>(HomeMyMatchesCarouselQueryEdgeSquadReader)
}
