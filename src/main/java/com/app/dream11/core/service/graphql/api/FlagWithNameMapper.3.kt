package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.FlagWithName
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to FlagWithName.
 */
class FlagWithNameMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any =
      FlagWithName.invoke(responseReader)
}
