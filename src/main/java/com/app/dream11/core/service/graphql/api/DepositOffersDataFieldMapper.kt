/*
 * Supplies Data.invoke to the parser as the mapper for the whole deposit-offers query result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts DepositOffersQuery.Data.invoke to ResponseFieldMapper; the reader passes through unchanged.
 */
class DepositOffersDataFieldMapper : ResponseFieldMapper<DepositOffersQuery.Data> {
  /**
   * Returns a non-null Data built entirely by Data.invoke.
   */
  override fun map(responseReader: ResponseReader): DepositOffersQuery.Data =
      DepositOffersQuery.Data.invoke(responseReader)
}
