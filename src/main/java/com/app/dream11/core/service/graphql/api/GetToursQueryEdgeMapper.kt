package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class GetToursQueryEdgeMapper : ResponseFieldMapper<GetToursQuery.Edge> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Edge(responseReader)
}
