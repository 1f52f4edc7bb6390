package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.ContestSummary
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to ContestSummary.
 */
class ContestSummaryMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any =
      ContestSummary.invoke(responseReader)
}
