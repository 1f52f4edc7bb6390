/*
 * Builds the roundWinningsInfo object for the AsMatch branch from a nested ResponseReader. This
 * branch yields RoundWinningsInfo, while the Match reader yields RoundWinningsInfo1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_AsMatch_Companion_invoke_1_roundWinningsInfo_1 :
    Function1<ResponseReader, ContestsPostLockQuery.RoundWinningsInfo> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.RoundWinningsInfo =
      ContestsPostLockQuery.RoundWinningsInfo.invoke(reader)
}
