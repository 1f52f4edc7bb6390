/*
 * Implements Apollo's ResponseFieldMapper for Edge by passing the given ResponseReader to
 * Edge.invoke and returning the Edge it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryEdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader) =
      Edge.invoke(responseReader)
}
