/*
 * Maps the root GetToursQuery response by passing the reader to the Data constructor, which does
 * the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQueryDataMapper : ResponseFieldMapper<GetToursQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Data(responseReader)
}
