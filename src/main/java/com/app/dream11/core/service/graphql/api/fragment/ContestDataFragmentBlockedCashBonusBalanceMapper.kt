/*
 * ResponseFieldMapper for BlockedCashBonusBalance; map forwards the response reader to the
 * BlockedCashBonusBalance constructor and returns the result, adding no checks or defaults of its
 * own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.BlockedCashBonusBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentBlockedCashBonusBalanceMapper :
    ResponseFieldMapper<BlockedCashBonusBalance> {
    override fun map(responseReader: ResponseReader) = BlockedCashBonusBalance(
        responseReader)
}
