/*
 * Implements Apollo's ResponseFieldMapper for Edge1.Fragments, passing the given ResponseReader to
 * Edge1.Fragments.invoke and returning the Fragments it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryEdge1FragmentsMapper : ResponseFieldMapper<Edge1.Fragments> {
  override fun map(responseReader: ResponseReader) =
      Edge1.Fragments.invoke(responseReader)
}
