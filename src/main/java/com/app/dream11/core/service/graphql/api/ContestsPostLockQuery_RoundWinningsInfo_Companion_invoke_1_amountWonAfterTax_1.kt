/*
 * Builds RoundWinningsInfo's amountWonAfterTax field as AmountWonAfterTax from a nested
 * ResponseReader, using that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWonAfterTax_1 :
    Function1<ResponseReader, ContestsPostLockQuery.AmountWonAfterTax> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.AmountWonAfterTax =
      ContestsPostLockQuery.AmountWonAfterTax.invoke(reader)
}
