package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonus
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all field parsing is done by CashBonus.invoke on the reader.
 */
public class CashBonusMapper : ResponseMapper<CashBonus> {
  public override fun map(responseReader: ResponseReader): CashBonus =
      CashBonus.invoke(responseReader)
}
