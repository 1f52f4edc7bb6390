/*
 * Builds RoundWinningsInfo1's amountWonAfterTax field as AmountWonAfterTax1 from a nested
 * ResponseReader, using that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWonAfterTax_1 :
    Function1<ResponseReader, ContestsPostLockQuery.AmountWonAfterTax1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.AmountWonAfterTax1 =
      ContestsPostLockQuery.AmountWonAfterTax1.invoke(reader)
}
