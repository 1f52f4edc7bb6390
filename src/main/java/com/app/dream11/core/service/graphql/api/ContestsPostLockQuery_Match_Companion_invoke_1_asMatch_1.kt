/*
 * Builds the AsMatch branch of a Match from a nested ResponseReader by delegating to AsMatch's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Match_Companion_invoke_1_asMatch_1 :
    Function1<ResponseReader, ContestsPostLockQuery.AsMatch> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.AsMatch =
      ContestsPostLockQuery.AsMatch.invoke(reader)
}
