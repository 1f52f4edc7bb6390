/*
 * Stateless singleton that reads a CashBonusDeducted by passing the ResponseReader to its
 * constructor; it fits wherever a Function1 from reader to value is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentCashBonusDeductedReader :
    Function1<ResponseReader, CashBonusDeducted> {
  override fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted(reader)
}
