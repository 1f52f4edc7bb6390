package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryMyToursEdgeFieldReader : Function1<ResponseReader.ObjectReader,
    GetToursQuery.Edge> {
  /**
   * Reads each list element as a nested object through the edge reader.
   */
  override operator fun invoke(reader: ResponseReader.ObjectReader): GetToursQuery.Edge =
      reader.readObject(GetToursQueryMyToursEdgeReader)
}
