/*
 * Maps an edge object in the tours response by passing the reader to the GetToursQuery.Edge
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQueryEdgeMapper : ResponseFieldMapper<GetToursQuery.Edge> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Edge(responseReader)
}
