/*
 * Turns the nested ResponseReader for the match field into a ContestsPostLockQuery.Match by
 * delegating to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Data_Companion_invoke_1_match_1 :
    Function1<ResponseReader, ContestsPostLockQuery.Match> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.Match =
      ContestsPostLockQuery.Match.invoke(reader)
}
