package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Returns Any, so callers cast the result back to Edge.
 */
class EdgeMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Edge.invoke(responseReader)
}
