/*
 * Implements Apollo's ResponseFieldMapper for the query's Data by passing the given ResponseReader
 * to Data.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryDataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) =
      Data.invoke(responseReader)
}
