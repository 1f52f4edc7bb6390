package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * Decodes a Flag through `$values`, and SquadFlagReader reads the inner object.
 */
internal object SquadFlagFieldReader : Function1<StarStyle.values, HomeMyMatchesCarouselQuery.Flag>
    {
  public override fun invoke(reader: StarStyle.values): HomeMyMatchesCarouselQuery.Flag =
      reader.`$values`<HomeMyMatchesCarouselQuery.Flag>(SquadFlagReader)
}
