package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.MatchHighlight
import com.apollographql.apollo.api.internal.ResponseReader
import o.isRated

/**
 * Returns Any, so callers cast the result back to MatchHighlight.
 */
class MatchHighlightMapper : isRated<Any> {
  override fun map(responseReader: ResponseReader): Any =
      MatchHighlight.invoke(responseReader)
}
