/*
 * Maps a GraphQL response to ShmeHomeSiteQuery.Data by passing the reader straight to Data.invoke,
 * which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeHomeSiteQueryResponseFieldMapper : ResponseFieldMapper<ShmeHomeSiteQuery.Data> {
  override fun map(responseReader: ResponseReader): ShmeHomeSiteQuery.Data = ShmeHomeSiteQuery.Data.invoke(responseReader)
}
