package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to Edge.
 */
class EdgeMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any = Edge.invoke(responseReader)
}
