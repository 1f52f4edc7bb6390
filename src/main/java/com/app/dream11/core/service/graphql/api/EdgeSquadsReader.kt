package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * Decodes a Squad through `$values`, and EdgeSquadReader reads the inner object.
 */
internal object EdgeSquadsReader : Function1<StarStyle.values, HomeMyMatchesCarouselQuery.Squad> {
  public override fun invoke(reader: StarStyle.values): HomeMyMatchesCarouselQuery.Squad =
      reader.`$values`<HomeMyMatchesCarouselQuery.Squad>(EdgeSquadReader)
}
