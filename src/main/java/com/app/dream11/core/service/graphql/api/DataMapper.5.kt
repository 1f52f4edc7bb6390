package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Data
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to Data.
 */
class DataMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any = Data.invoke(responseReader)
}
