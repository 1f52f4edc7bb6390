/*
 * Builds a MyTeam's winningAmount as WinningAmount from a nested ResponseReader, using that type's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_MyTeam_Companion_invoke_1_winningAmount_1 :
    Function1<ResponseReader, ContestsPostLockQuery.WinningAmount> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.WinningAmount =
      ContestsPostLockQuery.WinningAmount.invoke(reader)
}
