package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Matches
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Returns Any, so callers cast the result back to Matches.
 */
class MatchesMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Matches.invoke(responseReader)
}
