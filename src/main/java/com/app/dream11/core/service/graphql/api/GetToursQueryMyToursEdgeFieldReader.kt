/*
 * Reads one element of the edges list by opening it as an object and delegating to
 * GetToursQueryMyToursEdgeReader for the Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryMyToursEdgeFieldReader : Function1<ResponseReader.ListItemReader,
    GetToursQuery.Edge> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GetToursQuery.Edge =
      reader.readObject(GetToursQueryMyToursEdgeReader)
}
