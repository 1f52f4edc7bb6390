/*
 * Mapper for the deposit-offers query Data, delegating to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOffersResponseMapper : ResponseFieldMapper<DepositOffersQuery.Data> {
  override fun map(responseReader: ResponseReader): DepositOffersQuery.Data =
      DepositOffersQuery.Data.invoke(responseReader)
}
