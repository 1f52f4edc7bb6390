/*
 * Builds RoundWinningsInfo1's amountWon field as AmountWon1 from a nested ResponseReader, using
 * that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWon_1 :
    Function1<ResponseReader, ContestsPostLockQuery.AmountWon1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.AmountWon1 =
      ContestsPostLockQuery.AmountWon1.invoke(reader)
}
