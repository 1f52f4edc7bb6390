package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositExpiration
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state. It does the same parsing as DepositExpirationReader, but through the
 * ResponseMapper interface.
 */
public class DepositExpirationMapper : ResponseMapper<DepositExpiration> {
  public override fun map(responseReader: ResponseReader): DepositExpiration =
      DepositExpiration.invoke(responseReader)
}
