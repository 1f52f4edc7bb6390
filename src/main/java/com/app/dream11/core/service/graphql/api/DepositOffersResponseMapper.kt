package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Builds DepositOffersQuery.Data from the reader; behaves exactly like
 * DepositOffersDataFieldMapper.
 */
class DepositOffersResponseMapper : ResponseMapper<DepositOffersQuery.Data> {
  override fun map(responseReader: ResponseReader): DepositOffersQuery.Data =
      DepositOffersQuery.Data.invoke(responseReader)
}
