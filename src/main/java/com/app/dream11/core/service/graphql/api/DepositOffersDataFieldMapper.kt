package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts DepositOffersQuery.Data.invoke to ResponseMapper; the reader passes through unchanged.
 */
class DepositOffersDataFieldMapper : ResponseMapper<DepositOffersQuery.Data> {
  override fun map(responseReader: ResponseReader): DepositOffersQuery.Data =
      DepositOffersQuery.Data.invoke(responseReader)
}
