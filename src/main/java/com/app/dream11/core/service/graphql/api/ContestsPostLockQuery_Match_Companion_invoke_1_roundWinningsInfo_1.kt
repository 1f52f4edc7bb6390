/*
 * Builds Match's roundWinningsInfo field from a nested ResponseReader. Match uses
 * RoundWinningsInfo1, while AsMatch uses the unnumbered RoundWinningsInfo.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Match_Companion_invoke_1_roundWinningsInfo_1 :
    Function1<ResponseReader, ContestsPostLockQuery.RoundWinningsInfo1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.RoundWinningsInfo1 =
      ContestsPostLockQuery.RoundWinningsInfo1.invoke(reader)
}
