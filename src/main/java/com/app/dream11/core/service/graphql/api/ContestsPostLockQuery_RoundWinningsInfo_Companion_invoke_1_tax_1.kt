/*
 * Builds RoundWinningsInfo's tax field as Tax from a nested ResponseReader, using Tax's companion
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_tax_1 :
    Function1<ResponseReader, ContestsPostLockQuery.Tax> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.Tax =
      ContestsPostLockQuery.Tax.invoke(reader)
}
