package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedCashBonus
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all field parsing is done by BlockedCashBonus.invoke on the reader.
 */
public class BlockedCashBonusMapper : ResponseMapper<BlockedCashBonus> {
  public override fun map(responseReader: ResponseReader): BlockedCashBonus =
      BlockedCashBonus.invoke(responseReader)
}
