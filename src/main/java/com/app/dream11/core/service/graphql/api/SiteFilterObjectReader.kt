package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

internal object SiteFilterObjectReader : Function1<StarStyle, ShmeUpcomingMatchesQuery.Filter> {
  /**
   * Builds a non-null Filter from the reader; SiteFilterReader wraps this for lists.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.Filter =
      ShmeUpcomingMatchesQuery.Filter.invoke(reader)
}
