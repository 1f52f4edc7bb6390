package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.LiveBroadcast
import o.`RatingCompat$StarStyle`
import o.isRated

/**
 * Returns Any, so callers cast the result back to LiveBroadcast.
 */
class LiveBroadcastMapper : isRated {
  override fun map(responseReader: `RatingCompat$StarStyle`): Any =
      LiveBroadcast.invoke(responseReader)
}
