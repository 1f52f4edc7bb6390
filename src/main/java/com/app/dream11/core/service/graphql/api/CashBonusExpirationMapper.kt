package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonusExpiration
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state. It does the same parsing as CashBonusExpirationReader, but through the
 * ResponseMapper interface.
 */
public class CashBonusExpirationMapper : ResponseMapper<CashBonusExpiration> {
  public override fun map(responseReader: ResponseReader): CashBonusExpiration =
      CashBonusExpiration.invoke(responseReader)
}
