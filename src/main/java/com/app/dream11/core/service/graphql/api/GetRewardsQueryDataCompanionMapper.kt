/*
 * Exposes Data.invoke as a ResponseFieldMapper, so the query's top-level response object can be
 * parsed into GetRewardsQuery.Data.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$Data$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
