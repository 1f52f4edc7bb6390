/*
 * Exposes AccountQuery.BlockedCashBonus parsing through Apollo's ResponseFieldMapper interface,
 * and the class holds no state, so each map call just forwards the reader to
 * BlockedCashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedCashBonus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BlockedCashBonusMapper : ResponseFieldMapper<BlockedCashBonus> {
  public override fun map(responseReader: ResponseReader): BlockedCashBonus =
      BlockedCashBonus.invoke(responseReader)
}
