/*
 * Implements Apollo's ResponseFieldMapper for Edge.Fragments, passing the given ResponseReader to
 * Edge.Fragments.invoke and returning the Fragments it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryEdgeFragmentsMapper : ResponseFieldMapper<Edge.Fragments> {
  override fun map(responseReader: ResponseReader) =
      Edge.Fragments.invoke(responseReader)
}
