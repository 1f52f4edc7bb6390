/*
 * Implements Apollo's ResponseFieldMapper for Edge1 by passing the given ResponseReader to
 * Edge1.invoke and returning the Edge1 it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryEdge1Mapper : ResponseFieldMapper<Edge1> {
  override fun map(responseReader: ResponseReader) =
      Edge1.invoke(responseReader)
}
