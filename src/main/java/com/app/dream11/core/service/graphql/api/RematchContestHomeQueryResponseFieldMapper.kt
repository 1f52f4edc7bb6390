/*
 * Maps the query's Data through Data.invoke, so it gives the same result as
 * RematchContestHomeQueryDataMapper, which makes the same call.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryResponseFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) =
      Data.invoke(responseReader)
}
