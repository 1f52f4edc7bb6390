/*
 * Exposes the WithdrawalQuery.MinWithdrawalAmount.Fragments parser through Apollo's
 * ResponseFieldMapper interface; map keeps no state and delegates to Fragments.invoke, which reads
 * the fragment fields and returns them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MinWithdrawalAmountFragmentsMapper :
    ResponseFieldMapper<WithdrawalQuery.MinWithdrawalAmount.Fragments> {
  public override fun map(responseReader: ResponseReader):
      WithdrawalQuery.MinWithdrawalAmount.Fragments =
      WithdrawalQuery.MinWithdrawalAmount.Fragments.invoke(responseReader)
}
