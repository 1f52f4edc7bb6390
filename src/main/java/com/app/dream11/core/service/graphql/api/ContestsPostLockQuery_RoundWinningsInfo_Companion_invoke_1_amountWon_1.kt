/*
 * Builds RoundWinningsInfo's amountWon field as AmountWon from a nested ResponseReader, using that
 * type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWon_1 :
    Function1<ResponseReader, ContestsPostLockQuery.AmountWon> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.AmountWon =
      ContestsPostLockQuery.AmountWon.invoke(reader)
}
