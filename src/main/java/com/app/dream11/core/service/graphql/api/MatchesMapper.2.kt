package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Matches
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to Matches.
 */
class MatchesMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any = Matches.invoke(responseReader)
}
