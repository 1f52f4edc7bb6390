/*
 * Adapts the `OffersQuery.Data` invoke factory to Apollo's `ResponseFieldMapper`, so a response
 * reader can be mapped straight into `OffersQuery.Data`.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OffersQueryDataResponseFieldMapper : ResponseFieldMapper<OffersQuery.Data> {
  override fun map(responseReader: ResponseReader): OffersQuery.Data = OffersQuery.Data.invoke(responseReader)
}
