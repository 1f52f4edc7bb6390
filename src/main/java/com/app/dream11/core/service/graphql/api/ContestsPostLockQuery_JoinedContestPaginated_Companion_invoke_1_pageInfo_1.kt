/*
 * Builds PageInfo for JoinedContestPaginated from a nested ResponseReader by delegating to
 * PageInfo's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_pageInfo_1 :
    Function1<ResponseReader, ContestsPostLockQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.PageInfo =
      ContestsPostLockQuery.PageInfo.invoke(reader)
}
