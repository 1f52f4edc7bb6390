/*
 * Builds PageInfo1 for JoinedContestPaginated1 from a nested ResponseReader by delegating to
 * PageInfo1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_pageInfo_1 :
    Function1<ResponseReader, ContestsPostLockQuery.PageInfo1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.PageInfo1 =
      ContestsPostLockQuery.PageInfo1.invoke(reader)
}
