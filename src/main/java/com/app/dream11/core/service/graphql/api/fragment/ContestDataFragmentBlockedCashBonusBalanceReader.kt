/*
 * Function object form of the BlockedCashBonusBalance mapping: invoke creates a
 * BlockedCashBonusBalance from the supplied ResponseReader, and the constructor does all the
 * reading.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.BlockedCashBonusBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentBlockedCashBonusBalanceReader :
    Function1<ResponseReader, BlockedCashBonusBalance> {
  override fun invoke(reader: ResponseReader): BlockedCashBonusBalance = BlockedCashBonusBalance(
      reader)
}
