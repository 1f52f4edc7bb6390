package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Decodes a Flag through `$values`, and HomeMyMatchesCarouselQuerySquadFlagReader reads the inner object.
 */
internal object SquadFlagFieldReader : Function1<ResponseReader.ListItemReader, HomeMyMatchesCarouselQuery.Flag>
    {
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeMyMatchesCarouselQuery.Flag =
      reader.readObject<HomeMyMatchesCarouselQuery.Flag>(HomeMyMatchesCarouselQuerySquadFlagReader)
}
