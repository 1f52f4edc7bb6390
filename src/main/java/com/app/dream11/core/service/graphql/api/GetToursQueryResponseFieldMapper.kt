/*
 * Maps the root GetToursQuery response into Data by giving the reader to its constructor, just as
 * GetToursQueryDataMapper does.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQueryResponseFieldMapper : ResponseFieldMapper<GetToursQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Data(responseReader)
}
