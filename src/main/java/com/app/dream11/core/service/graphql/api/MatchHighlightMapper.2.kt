package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.MatchHighlight
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to MatchHighlight.
 */
class MatchHighlightMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any =
      MatchHighlight.invoke(responseReader)
}
