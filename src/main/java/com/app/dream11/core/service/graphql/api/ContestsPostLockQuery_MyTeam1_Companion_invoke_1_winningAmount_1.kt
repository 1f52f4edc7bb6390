/*
 * Builds a MyTeam1's winningAmount as WinningAmount1 from a nested ResponseReader, using that
 * type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_MyTeam1_Companion_invoke_1_winningAmount_1 :
    Function1<ResponseReader, ContestsPostLockQuery.WinningAmount1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.WinningAmount1 =
      ContestsPostLockQuery.WinningAmount1.invoke(reader)
}
