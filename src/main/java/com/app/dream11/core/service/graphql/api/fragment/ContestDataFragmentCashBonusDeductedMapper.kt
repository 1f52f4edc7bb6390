/*
 * ResponseFieldMapper for CashBonusDeducted; each map call builds a new CashBonusDeducted from the
 * given reader, so the mapper itself keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentCashBonusDeductedMapper : ResponseFieldMapper<CashBonusDeducted> {
    override fun map(responseReader: ResponseReader) = CashBonusDeducted(
        responseReader
    )
}
