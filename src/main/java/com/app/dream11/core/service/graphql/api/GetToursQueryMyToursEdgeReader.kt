/*
 * Function-object form of the edge reader: invoking it with a ResponseReader returns a
 * GetToursQuery.Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryMyToursEdgeReader : Function1<ResponseReader, GetToursQuery.Edge> {
  override operator fun invoke(reader: ResponseReader): GetToursQuery.Edge =
      GetToursQuery.Edge(reader)
}
