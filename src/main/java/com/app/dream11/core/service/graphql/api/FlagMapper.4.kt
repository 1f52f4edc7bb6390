package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Flag
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to Flag.
 */
class FlagMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any = Flag.invoke(responseReader)
}
