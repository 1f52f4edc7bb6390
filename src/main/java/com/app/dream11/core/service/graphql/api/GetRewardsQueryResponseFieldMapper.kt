/*
 * Top-level response mapper for GetRewardsQuery: it parses the whole response into Data through
 * Data.invoke, the same call the Data companion mapper makes.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetRewardsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GetRewardsQuery$responseFieldMapper$$inlined$invoke$1` : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
