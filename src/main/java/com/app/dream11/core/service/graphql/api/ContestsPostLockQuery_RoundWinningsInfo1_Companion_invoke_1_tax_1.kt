/*
 * Builds RoundWinningsInfo1's tax field as Tax1 from a nested ResponseReader, using Tax1's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_tax_1 :
    Function1<ResponseReader, ContestsPostLockQuery.Tax1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.Tax1 =
      ContestsPostLockQuery.Tax1.invoke(reader)
}
